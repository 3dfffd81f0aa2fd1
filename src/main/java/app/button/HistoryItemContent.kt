/*
 * Renders one history entry as a rounded pill holding a small circular avatar and a single line of
 * text. The avatar is loaded asynchronously from the entry's picture, and the bundled avatar
 * drawable shows while loading or on failure. The text depends on the hosting activity: under
 * MainActivity it shows the nickname and goods count, and elsewhere the nickname plus a fixed
 * arrival phrase. The list arrives as a lambda and is read by index.
 */
package app.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.UserHistory
import belteNia.dcloud.ui.activity.MainActivity
import theme.AppColors
import theme.AppShapes
import app.util.findActivity

@Composable
fun LazyItemScope.HistoryItemContent(histories: () -> List<UserHistory>, index: Int) {
    val context = LocalContext.current
    // histories() is invoked on each recomposition, and index must lie within the list's bounds or
    // the lookup throws.
    val history = histories()[index]
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .wrapContentWidth()
            .height(24.dp)
            .background(AppColors.historyBackground, AppShapes.historyShape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null picture becomes an empty model string, which falls through to the error drawable.
        // The 20dp avatar fits inside the 24dp row.
        Image(
            painter = rememberAsyncImagePainter(
                model = history.picture ?: "",
                placeholder = painterResource(R.drawable.avatar),
                error = painterResource(R.drawable.avatar),
            ),
            modifier = Modifier
                .padding(start = 2.dp)
                .size(20.dp)
                .clip(CircleShape)
                .border(0.5.dp, AppColors.avatarBorder, CircleShape),
            contentDescription = null,
        )
        // For example, with a null nickName and goodsNum 3 under MainActivity, the text is "  +3".
        // With one line and an ellipsis, the row stays 24dp high.
        Text(
            text = if (context.findActivity() is MainActivity) "${history.nickName ?: ""}  +${history.goodsNum}"
            else "${history.nickName ?: ""} 刚刚来了",
            modifier = Modifier.padding(horizontal = 5.dp),
            color = AppColors.historyText,
            fontSize = 12.sp,
            maxLines = 1,
            softWrap = false,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
