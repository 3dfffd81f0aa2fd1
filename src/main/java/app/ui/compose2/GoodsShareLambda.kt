package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.button.GoodsShareCard
import belteNia.dcloud.ui.activity.CreatePostActivity

class GoodsShareLambda(private val activity: CreatePostActivity) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Nothing is drawn while the observed share state is still null.
        val goodsShare = activity.viewModel.mGoodsShareState.observeAsState().value
            ?: return
        GoodsShareCard(goodsShare, false, false)
    }
}
