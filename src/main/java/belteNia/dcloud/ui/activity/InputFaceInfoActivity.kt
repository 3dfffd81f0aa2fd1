/*
 * Renders a face-information screen in Compose. A back title bar sits over a page-coloured body
 * that shows either an empty-state picture with a tip or a sample face picture with a notice,
 * followed by a button that opens InputFaceActivity. One random flag, drawn while the content
 * composes, picks the body and decides whether the button shows the enter or the re-enter label.
 * onCreate sets the window content through applySystemBarsContainer, and Content forwards to
 * faceInfoContent.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.base.jetpackmvvm.base.compose.BaseActivity
import app.button.StringResButton
import widget.BackTitleBar
import kotlin.random.Random
import theme.AppColors
import belteNia.dcloud.R

class InputFaceInfoActivity : BaseActivity() {
    @Composable
    override fun Content() {
        faceInfoContent()
    }

    @Composable
    fun faceInfoContent() {
        Column(modifier = Modifier.fillMaxSize()) {
            // The back action reuses the activity's onBackPressed instead of finishing directly.
            BackTitleBar(stringResource(R.string.face_info_title), { onBackPressed() })
            //TODO 模拟无用户信息
            val noFaceInfo = (0..1).random(Random) == 0
            Column(modifier = Modifier.fillMaxSize().background(AppColors.PageBackground)) {
                if (noFaceInfo) {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(top = 112.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(painterResource(R.mipmap.face_info_empty), "没有人脸信息")
                        Spacer(Modifier.height(30.dp))
                        Text(stringResource(R.string.face_info_empty_tip), color = AppColors.HintText, fontSize = 14.sp)
                    }
                } else {
                    Column(modifier = Modifier.fillMaxWidth().padding(start = 9.dp, top = 16.dp, end = 9.dp)) {
                        // Crop fills a full-width box whose height is width divided by 1.781, so a
                        // 360dp width gives about 202dp. Overflow is trimmed, then the corners are
                        // rounded.
                        Image(
                            painterResource(R.mipmap.face_info_sample),
                            "人脸信息",
                            Modifier.fillMaxWidth().aspectRatio(1.781f).clip(RoundedCornerShape(9.dp)),
                            contentScale = ContentScale.Crop
                        )
                        Text(
                            stringResource(R.string.face_info_notice),
                            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                            color = AppColors.HintText,
                            fontSize = 14.sp
                        )
                    }
                }
                // Fixed 100dp gap below whichever branch rendered, so the button position depends
                // on that branch's height.
                Spacer(Modifier.height(100.dp))
                // Both labels launch the same InputFaceActivity; only the text differs between the
                // two states.
                StringResButton(
                    textRes = if (noFaceInfo) R.string.face_info_enter else R.string.face_info_reenter,
                    onClick = {
                        startActivity(Intent(this@InputFaceInfoActivity, InputFaceActivity::class.java))
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            applySystemBarsContainer(true, AppColors.PageBackground, true, AppColors.BarBackground)
        }
    }
}
