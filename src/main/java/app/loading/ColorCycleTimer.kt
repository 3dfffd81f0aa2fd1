/*
 * Ticks every 100 ms. Each tick rotates the shared spoke colors and stamps lastTick, which lets
 * the spinner draw.
 */
package app.loading

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.base.jetpackmvvm.widget.loading.LoadingViewModel

class ColorCycleTimer(
    millisInFuture: Long, private val viewModel: LoadingViewModel
) : CountDownTimer(millisInFuture, 100) {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Rotate the spoke colors by one position
        viewModel.spokeColors.add(0, viewModel.spokeColors.removeAt(viewModel.spokeColors.size - 1))
        viewModel.lastTick.value = System.currentTimeMillis()
    }

    override fun onFinish() {

    }
}
