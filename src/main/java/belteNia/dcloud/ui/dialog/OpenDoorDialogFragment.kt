/*
 * Shows a full-screen dialog over OpenDoorActivity with an ad picture, a door-opening status
 * animation and a countdown chip, all read from the activity-scoped OpenDoorViewModel.
 * onCreateView hosts a Compose tree, and DialogContent reads the view model during composition.
 * The status moves from LOADING to SUCCESS or FAIL and then to END: the success and fail
 * animations play once, and LottieView itself sets END when their progress reaches 1. At END the
 * result text appears, and a retry button appears only for an isOpening of -1. The dialog closes
 * when the countdown hits 0 or the chip is tapped, and onDestroy cancels the timer.
 */
package belteNia.dcloud.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.gyf.immersionbar.ImmersionBar
import app.button.FullWidthShadowButton
import image.ImageComposable as RemoteImage
import ui.image.ImageComposables
import app.startup.BannerJumpHandler
import belteNia.dcloud.ui.activity.clickableDebounce
import theme.AppColors
import theme.AppShapes
import logging.Logger2
import belteNia.dcloud.R
import belteNia.dcloud.data.state.OpenDoorViewModel
import belteNia.dcloud.data.state.OpenDoorViewModel.AdOpenDoorStatus.END
import belteNia.dcloud.data.state.OpenDoorViewModel.AdOpenDoorStatus.FAIL
import belteNia.dcloud.data.state.OpenDoorViewModel.AdOpenDoorStatus.LOADING
import belteNia.dcloud.data.state.OpenDoorViewModel.AdOpenDoorStatus.SUCCESS
import belteNia.dcloud.ui.activity.OpenDoorActivity

class OpenDoorDialogFragment : DialogFragment() {

    /**
     * activityViewModels returns the same instance the host activity uses, so the activity's retry
     * logic and this dialog share the status, the countdown and the opening result.
     */
    val viewModel: OpenDoorViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, for AlertDialogTheme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.AlertDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws unless the fragment is attached, which holds during onCreateView.
        val composeView = ComposeView(requireContext())

        Logger2.log("onCreateView----------->openDoorAgain")

        composeView.apply {

            // Disposal follows the fragment's view lifecycle, so the composition is released when
            // the dialog's view is destroyed, not merely when it is detached from a window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                DialogContent()
            }
        }
        return composeView
    }


    @Composable
    fun DialogContent(){

        Logger2.log("DialogContent----------->openDoorAgain")

        // The countdown check runs before the layout, so a pass that reads a countdown of 0
        // dismisses the dialog while that same pass still draws the content.
        CheckCountdown()

        Column(modifier = Modifier
            .fillMaxSize()
            .background(AppColors.dialogScrim),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 58.dp, top = 165.dp, end = 58.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the timer chip is pushed to the right edge; the card and the button below
                // keep the column's start alignment.
                Timer(Modifier.align(Alignment.End)) //右侧显示倒计时
                    ImageAndLottie()
                    OpenDoorAgainButton()
            }
        }
    }



    @Composable
    fun CheckCountdown(){
        // The countdown is compared with 0 and shown with an "s" suffix, so it counts whole
        // seconds; any value other than exactly 0 leaves the dialog open.
        val timerReset = viewModel.countDownTimeText.value
        if(timerReset == 0){
            dismiss()
        }
    }

    @Composable
    fun ImageAndLottie(){

        Logger2.log("ImageAndLottie----------->openDoorAgain")

        Column(modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .background(AppColors.surface, shape = AppShapes.card)
            .padding(start = 9.dp, top = 9.dp, end = 9.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 121:139 ratio fixes the box height from its width, so a 242dp-wide image is
            // 278dp tall; FillBounds stretches the picture to that box whatever its own
            // proportions.
            RemoteImage(model = ImageComposables.loadImage(model = viewModel.mOpenDoorAdContent.picture),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(121f/139f)
                    .clip(RoundedCornerShape(9.dp))
                    .clickableDebounce {
                        // The debounced click hands the ad to the banner jump logic, so a rapid
                        // double tap triggers only one jump.
                        goToCarouselPageAlt()
                    },
                contentScale = ContentScale.FillBounds
            )
            LottieView()
        }
    }

    private fun goToCarouselPageAlt(){
        // Both the jump type and the full ad content are passed, so the handler receives the ad's
        // other fields as well as the type.
        BannerJumpHandler.handleBannerJump(viewModel.mOpenDoorAdContent.jumpType, viewModel.mOpenDoorAdContent)
    }


    @Composable
    fun LottieView(){
        Logger2.log("LottieView----------->openDoorAgain")
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // All three compositions are requested on every pass, whatever the status, so a status
            // change can draw the next animation without starting a new load; each value stays
            // null until its raw resource is parsed.
            val lottieOpenDoorLoading = rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(R.raw.opendoor_loading),
            )
            val lottieOpenDoorSuccess = rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(R.raw.opendoor_success),
            )
            val lottieOpenDoorFail = rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(R.raw.opendoor_fail),
            )
            when(viewModel.adOpenDoorStatus){
                LOADING -> {
                    // The loading animation loops until the status changes.
                    LottieAnimation(
                        lottieOpenDoorLoading.value,
                        modifier = Modifier.size(40.dp),
                        iterations = LottieConstants.IterateForever,
                    )
                }

                SUCCESS -> {
                    // The success animation plays once; when its progress reaches exactly 1f, the
                    // status becomes END, which replaces the animation with the result text.
                    val progress = animateLottieCompositionAsState(
                        lottieOpenDoorSuccess.value,
                        isPlaying = true
                    )
                    if(progress.value == 1f) viewModel.adOpenDoorStatus = END
                    LottieAnimation(
                        lottieOpenDoorSuccess.value,
                        progress.value,
                        modifier = Modifier.size(40.dp),
                    )
                }

                FAIL -> {
                    val progress = animateLottieCompositionAsState(
                        lottieOpenDoorFail.value,
                        isPlaying = true
                    )
                    // The fail animation ends the same way, so both outcomes reach END only after
                    // their animation has finished.
                    if(progress.value == 1f) viewModel.adOpenDoorStatus = END
                    LottieAnimation(
                        lottieOpenDoorFail.value,
                        progress.value,
                        modifier = Modifier.size(40.dp),
                    )
                }

                // Only isOpening == 1 counts as success. A null result or any other value shows
                // the failure text.
                END ->{
                    // mOpening holds the open result; its isOpening value decides both this text
                    // and whether OpenDoorAgainButton appears.
                    val verify = viewModel.mOpening.value
                    Text(
                        text = if (verify?.isOpening == 1) "开门成功" else "开门失败",
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColors.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                    )
                }
                else -> {
                    //Nothing to do here.
                }
            }
        }
    }


    @Composable
    fun OpenDoorAgainButton(){
        Logger2.log("OpenDoorAgainButton----------->openDoorAgain")
        // The retry button needs both END and an isOpening of -1. A result of 1 shows the success
        // text with no button, and a result of 0 or null shows the failure text, again with no
        // button.
        if (viewModel.adOpenDoorStatus == END && viewModel.mOpening.value?.isOpening == -1) {
            // A click restarts the countdown before asking the activity to retry. The cast
            // requires the host to be an OpenDoorActivity and throws for any other activity.
            FullWidthShadowButton(modifier = Modifier
                .padding(horizontal = 19.dp)
                .padding(top = 40.dp)
                .fillMaxWidth(),
                text = "再次开门",
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp,
                buttonHeight = 38.dp,
                onClick = {
                    viewModel.startCountDown()
                    val mainActivity = activity as OpenDoorActivity
                    mainActivity.tryOpenDoorAgain()
                },
            )
        }
    }



    @Composable
    fun Timer(modifier: Modifier = Modifier){
        Logger2.log("Timer----------->openDoorAgain")
        // Tapping the chip cancels the timer before dismissing, so the countdown stops when the
        // user closes the dialog by hand.
        Row(modifier = modifier
            .clickableDebounce {
                viewModel.cancelTimer()
                dismiss()
            }
            .width(75.dp)
            .background(color = AppColors.timerBackground, shape = AppShapes.chip)
            .padding(vertical = 3.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The seconds number sits before the divider and the close label, for example 5
            // renders as "5s | 关闭".
            Text(
                "${viewModel.countDownTimeText.value}s",
                color = AppColors.surface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Divider(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .height(15.dp)
                    .width(1.5.dp),
                color = AppColors.surface
            )
            Text(
                "关闭",
                color = AppColors.surface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The immersive bar setup made here is torn down in onDestroy together with the dialog.
        ImmersionBar.with(this).init()
        // requireDialog is usable here because the dialog already exists by onViewCreated; the
        // window animation style sets how the dialog enters and leaves.
        requireDialog().window?.setWindowAnimations(R.style.FullScreenDialogAnimation)


    }


    override fun onDestroy() {
        // ImmersionBar cleanup runs only when both the dialog and the activity are still present;
        // if either is null it is skipped.
        dialog?.let { activity?.let { a -> ImmersionBar.destroy(a, it) } }
        // Cancelling the timer here as well stops the countdown on every way the dialog can close,
        // including a dismiss at zero and teardown by the activity.
        viewModel.cancelTimer()
        super.onDestroy()
    }




}
