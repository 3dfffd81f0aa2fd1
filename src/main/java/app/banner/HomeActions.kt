/*
 * Builds the home screen's row of four equally weighted shortcut buttons and the button they all
 * share. ActionBar resolves the context and its hosting activity once, then gives each
 * ActionButton an icon, a label and a click action. Two actions switch tabs on MainActivity, one
 * starts CreatePostActivity with extras, and one opens a web page through WebNavigator.
 * ActionButton disables its click handler after each tap until a coroutine turns it back on.
 */
package app.banner

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util2.DelayHelper
import com.base.jetpackmvvm.base.BaseApp
import app.util.findActivity
import jsbridge.WebNavigator
import belteNia.dcloud.R
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.ui.activity.CreatePostActivity
import belteNia.dcloud.ui.activity.MainActivity
import theme.AppColors

@Composable
fun ActionBar() {
    val context = LocalContext.current
    // The tab actions below check this result's type and do nothing when it is not MainActivity.
    val activity = context.findActivity()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each button gets weight 1f, so the four buttons split the row width equally.
        ActionButton(
            modifier = Modifier.weight(1f),
            icon = R.drawable.ic_home_action_group_buy,
            text = stringResource(id = R.string.text_action_bar_group_buy)
        ) {
            if(activity is MainActivity){
                activity.selectGroupBuyTab()
            }
        }

        ActionButton(
            modifier = Modifier.weight(1f),
            icon = R.drawable.ic_home_action_post,
            text = stringResource(id = R.string.text_action_bar_secondhand)
        ) {
            // Opens the post editor with two extras: a type set to the second-hand publish type,
            // and a title string read from the app-wide context rather than from this composable's
            // context.
            context.startActivity(Intent(context, CreatePostActivity::class.java).apply {
                putExtra("type", PublishType.SecondHand.type)
                putExtra("title", BaseApp.mContext.getString(R.string.text_home_publish_post))
            })
        }

        ActionButton(
            modifier = Modifier.weight(1f),
            icon = R.drawable.ic_home_action_community,
            text = stringResource(id = R.string.title_community_activity)
        ) {
            if(activity is MainActivity){
                activity.selectCommunityTab()
            }
        }

        ActionButton(
            modifier = Modifier.weight(1f),
            icon = R.drawable.ic_home_action_property,
            text = stringResource(id = R.string.text_action_bar_property)
        ) {
            // Opens a fixed web address with query parameters through the shared WebNavigator
            // instance.
            WebNavigator.instance.open("https://community.example/dist/#/propertyIndex?version=3.3.8")
        }
    }
}

@Composable
fun ActionButton(
    modifier : Modifier = Modifier,
    icon : Int,
    text:String,
    onClick: () -> Unit
) {

    // composed gives each ActionButton its own remembered clicked flag and interaction source, so
    // one button's state is not shared with the others.
    Column(
        modifier = modifier.composed {
            // Blocks further clicks for 300 ms after each tap
            var clicked by remember { mutableStateOf(false) }
            // This effect is keyed on clicked. A tap sets it true and restarts the effect, which
            // waits 300 ms and flips it back to false. That change restarts the effect once more,
            // and the false branch then does nothing.
            LaunchedEffect(clicked) {
                if (clicked) {
                    DelayHelper.delay(300L)
                    clicked = !clicked
                }
            }
            // indication = null removes the press ripple, and enabled makes the button clickable
            // only while the flag is false.
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = !clicked
            ) {
                // The handler runs only while the button is enabled, so clicked is false here and
                // this line sets it true before onClick runs.
                clicked = !clicked
                onClick()
            }
        }.padding(top = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(34.dp)
        )
        Text(
            text = text,
            modifier = Modifier.padding(top = 8.dp),
            fontSize = 13.sp,
            color = AppColors.labelText
        )
    }

}
