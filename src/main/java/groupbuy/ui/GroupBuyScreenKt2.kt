/*
 * Lays out the group-buy screen as a full-height column split 40/60 by weight. The upper part is a
 * tappable area; the lower part is a rounded panel with a title bar and the list of the view
 * model's group-buy goods. Both the upper area and the sidebar icon call drawerClick, but only the
 * upper area blocks repeated taps. The view model comes from Hilt unless the caller passes one in.
 * The list shows either one placeholder item or one SkuItem per entry.
 */
package groupbuy.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
import belteNia.dcloud.R
import belteNia.dcloud.data.state.GroupBuyViewModel
import theme.AppColors
import theme.AppShapes

@Composable
fun GroupBuyScreen(drawerClick: () -> Unit,
                   model: GroupBuyViewModel = hiltViewModel()
) {
    // Weights share the height left after unweighted children, so in a 1000dp-tall column the
    // upper area gets 400dp and the panel gets 600dp.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppColors.pageBackground)
    ) {
        // 上半区域
        Spacer(
            modifier = Modifier
                .weight(0.4f)
                .fillMaxWidth()
                .composed {
                    // 防重复点击：点击后 300ms 内不可再次点击
                    var clicked by remember { mutableStateOf(false) }
                    // The effect is keyed on clicked, so it restarts whenever the flag changes. A
                    // tap at t=0 disables the area, and about 300ms later the reset enables it
                    // again; when the key is false the effect does nothing.
                    LaunchedEffect(clicked) {
                        if (clicked) {
                            delay(300L)
                            clicked = false
                        }
                    }
                    // This is built inside composed so that remember and LaunchedEffect run
                    // separately for each modified element. Setting indication to null removes the
                    // ripple, and the remembered interaction source keeps one instance across
                    // recompositions.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !clicked,
                        onClick = {
                            clicked = true
                            drawerClick()
                        }
                    )
                }
        )
        // 下半区域
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.6f)
                .background(
                    color = AppColors.cardBackground,
                    shape = AppShapes.pillShape
                )
        ) {
            // 标题行
            Box(
                modifier = Modifier.fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 16.dp, end = 20.dp),
            ) {
                Text(
                    text = stringResource(id = R.string.groupbuy_order),
                    modifier = Modifier.align(alignment = Alignment.Center),
                    color = AppColors.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
                // The icon calls drawerClick directly, with no 300ms guard.
                Image(
                    painter = painterResource(id = R.mipmap.ic_menu_sidebar),
                    contentDescription = null,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterEnd)
                        .clickable(onClick = drawerClick)
                )
            }

            // 列表
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 20.dp, top = 4.dp, end = 20.dp)
            ) {
                if(model.mMyGroupBuyGoodsList.isEmpty()){
                    item {
                        placeholderContent()
                    }
                }else{
                    // The index is ignored and no key is given, so each item is identified only by
                    // its position in the list.
                    model.mMyGroupBuyGoodsList.forEachIndexed { _, sku ->
                        item {
                            // Inside item, this is the LazyItemScope, which the content returned
                            // by SkuItem receives.
                            SkuItem(sku)(this)
                        }
                    }
                }
            }
        }
    }
}
