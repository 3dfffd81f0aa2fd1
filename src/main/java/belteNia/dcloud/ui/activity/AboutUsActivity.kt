package belteNia.dcloud.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import widget.BackTitleBar
import app.button.PaddedDivider
import app.button.showIconTitleCard
import app.home.HomeScreen
import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.base.compose.BaseActivity
import belteNia.dcloud.R
import jsbridge.WebNavigator
import belteNia.dcloud.data.state.HomeViewModel
import theme.AppColors

/**
 * 关于我们界面
 */
class AboutUsActivity : BaseActivity() {

    /**
     * Built with its constructor on first access, so there is one object per activity instance,
     * shared by HomeScreen and the app version row.
     */
    private val viewModel by lazy { HomeViewModel() }

    @Composable
    override fun Content() {
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally ) {
            // The title comes from the activity's getString, and back hands off to onBackPressed.
            BackTitleBar(title = getString(R.string.about_us), onBackClick = {
                onBackPressed()
            })
            AboutBody()

        }
    }

    /**
     * AboutUsActivity页面
     */
    @Composable
    fun AboutBody() {
        // Whatever HomeScreen emits is placed before the inner Column in the outer Column's
        // vertical order.
        HomeScreen(viewModel)
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            val logo = painterResource(id = R.mipmap.logo)
            // size is applied before padding, so the 40dp top padding is taken from inside the
            // 90dp box, leaving the logo 50dp of height.
            Image(logo, null, modifier = Modifier.size(90.dp).padding(top = 40.dp))
            Text(stringResource(id = R.string.app_name), modifier = Modifier.padding(top = 10.dp), style = TextStyle(color = AppColors.textPrimary, fontSize = 21.sp)
            )
            // The version text is a format argument to R.string.about, resolved through
            // BaseApp.mContext rather than stringResource.
            Text(BaseApp.mContext.getString(R.string.about, "3.3.8_44"), modifier = Modifier.padding(top = 10.dp), style = TextStyle(color = AppColors.textSecondary, fontSize = 13.sp)
            )
            Text("@2021 Example Labs Co.,LTD.\nAll rights reserved.", modifier = Modifier.padding(top = 6.dp), style = TextStyle(color = AppColors.textSecondary, fontSize = 13.sp, textAlign = TextAlign.Center)
            )
            Spacer(modifier = Modifier.height(30.dp))
            // Each row passes 0 as its second argument and is followed by a 1dp PaddedDivider;
            // this row and the next two open a fixed URL on click.
            showIconTitleCard(title = stringResource(id = R.string.service_agreement), 0, onClick = {

                WebNavigator.getInstance().open("https://portal.example/dist/#/serviceAgreement")
            })
            PaddedDivider(thickness = 1.dp)
            showIconTitleCard(title = stringResource(id = R.string.priva), 0, onClick = {

                WebNavigator.getInstance().open("https://portal.example/agreement/PrivacyAgreement.html?type=2")
            })
            PaddedDivider(thickness = 1.dp)
            showIconTitleCard(title = stringResource(id = R.string.personal_biological_information), 0, onClick = {

                WebNavigator.getInstance().open("https://portal.example/dist/#/biologicalRecognition")
            })
            PaddedDivider(thickness = 1.dp)
            // Unlike the link rows, this one only calls getAppVersion on the shared view model.
            showIconTitleCard(title = stringResource(id = R.string.app_verison), 0, onClick = {
                viewModel.getAppVersion()
            })
            PaddedDivider(thickness = 1.dp)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This block sets only the system bar container; it makes no call to Content or AboutBody.
        setContent {
            applySystemBarsContainer(
                isLightStatusBar = true,
                statusBarColor = AppColors.systemBarColor,
                isLightNavigationBar = true,
                navigationBarColor = AppColors.systemBarColor,
            )
        }
    }

}
