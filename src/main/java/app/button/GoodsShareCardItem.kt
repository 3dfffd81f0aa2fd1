package app.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import belteNia.dcloud.data.bean.GoodsShareEntity
import theme.AppShapes

/**
 * The goods shared in a post: this version's card is GoodsShareItem's row (picture, name, price,
 * status) in a card whose click opens the goods (ShareItemClickAction); repeat taps within 300 ms
 * are ignored. GoodsShareCard.kt holds another version's card (third-party app jump) and stays out
 * of the build.
 */
@Composable
fun GoodsShareCard(
    goodsShareEntity: GoodsShareEntity,
    showStatus: Boolean = false,
    clickable: Boolean = true,
) {
    val context = LocalContext.current
    val pressed = remember { mutableStateOf(false) }
    LaunchedEffect(pressed.value) { DelayedToggleCoroutine(300L, pressed) }
    Card(
        modifier = Modifier
            .padding(start = 9.dp, top = 16.dp, end = 9.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = clickable && !pressed.value,
                onClick = ShareItemClickAction(pressed, goodsShareEntity, context)
            ),
        shape = AppShapes.card,
        backgroundColor = Color(0xFFF7F7F7),
        elevation = 0.dp,
    ) {
        ConstraintLayout(Modifier.fillMaxWidth().padding(12.dp)) {
            GoodsShareItem(this, {}, goodsShareEntity, showStatus)
        }
    }
}
