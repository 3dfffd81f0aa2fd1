/*
 * A Compose screen that lists coupons held by CouponsViewModel. onCreate asks the view model for
 * the list once, before content is set. Content then draws CouponsScreen: a back title bar
 * followed by either an empty-state image with a tip, when noCoupons is set, or a lazy column with
 * one row per entry in mCouponList.
 */
package belteNia.dcloud.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.base.jetpackmvvm.base.compose.BaseActivity
import belteNia.dcloud.R
import belteNia.dcloud.data.state.CouponsViewModel
import theme.AppColors
import widget.BackTitleBar
import app.button.ImageWithTips

class CouponsActivity : BaseActivity() {
    val viewModel: CouponsViewModel by viewModels()

    @Composable
    override fun Content() {
        CouponsScreen();
    }


    @Composable
    fun CouponsScreen() {
        Column(modifier = Modifier.fillMaxWidth().background(color = AppColors.PageBackground), verticalArrangement = Arrangement.Top) {
            // The back arrow finishes this activity, returning to whatever screen started it.
            BackTitleBar(title = stringResource(R.string.coupons), onBackClick = { finish() })
            // Only noCoupons chooses the branch; the size of mCouponList is not checked here.
            if (viewModel.noCoupons.value) {
                ImageWithTips(image = painterResource(id = R.mipmap.no_coupons), tips = stringResource(R.string.no_coupons), width = 150.dp, height = 98.dp)
            } else {
                // The item count comes from mCouponList.size, so 3 coupons give indices 0 to 2.
                // Each row is drawn by the function that CouponItemsContent returns, called with
                // the item scope and the index.
                LazyColumn(modifier = Modifier.fillMaxWidth().padding(top = 7.dp, start = 9.dp, end = 9.dp),
                        content = {
                            items(viewModel.mCouponList.size, itemContent = { index -> CouponItemsContent(this@CouponsActivity)(this, index) })
                        })
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch runs on every onCreate, including when the activity is recreated, before
        // setContent installs the UI.
        viewModel.getCouponList()
        setContent {
            this.applySystemBarsContainer(true, AppColors.BarBackground, true, AppColors.BarBackground)
        }
    }


}
