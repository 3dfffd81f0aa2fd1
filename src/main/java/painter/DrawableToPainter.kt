/*
 * Turns an Android Drawable into a Compose Painter, remembered per drawable instance.
 */
package painter

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import com.google.accompanist.drawablepainter.DrawablePainter


/**
 * A main-thread Handler created on first read without synchronisation, so that first read must
 * come from a single thread.
 */
private val mainHandler by lazy(LazyThreadSafetyMode.NONE) {
    Handler(Looper.getMainLooper())
}

@Composable
fun Drawable.rememberDrawablePainter(): Painter =
    remember(this) {
        // Bitmap and colour drawables map to simple native painters. Other drawables are mutated
        // first so DrawablePainter's state changes stay off drawables sharing the same constant
        // state.
        when (val drawable: Drawable = this) {
            is BitmapDrawable -> drawable.bitmap.asImageBitmap().let(::BitmapPainter)
            is ColorDrawable -> drawable.color.let { ColorPainter(Color(it)) }
            else -> drawable.mutate().let(::DrawablePainter)
        }
    }
