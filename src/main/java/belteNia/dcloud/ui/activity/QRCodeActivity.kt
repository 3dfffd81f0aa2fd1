/*
 * Scans QR codes with the camera through a CaptureActivity subclass. initCameraScan limits
 * decoding to QR hints over the full frame and turns on vibration and auto zoom. Each decoded
 * result switches image analysis off and logs the text. Analysis resumes only in onResume, so one
 * result is taken per resume.
 */
package belteNia.dcloud.ui.activity

import android.os.Bundle
import android.view.View
import com.google.zxing.Result
import app.ui.compose2.PublishClickListener
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import logging.Logger2
import belteNia.dcloud.R

class QRCodeActivity : CaptureActivity(){

    override fun initCameraScan() {
        super.initCameraScan()
        val decodeConfig = DecodeConfig()
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(true) //设置是否全区域识别
            .setAreaRectRatio(0.8f) //设置识别区域比例
            .setAreaRectVerticalOffset(0) //设置识别区域垂直方向偏移量
            .setAreaRectHorizontalOffset(0) //设置识别区域水平方向偏移量

        getCameraScan().setVibrate(true)
            .setNeedAutoZoom(true) //是否需要自动缩放
            .setAnalyzer(MultiFormatAnalyzer(decodeConfig))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the system bars transparent and treats cl_container as the title bar, so it is
        // laid out below the status bar.
        ImmersionBar.with(this).titleBar(R.id.cl_container, true).transparentBar().init()
        val backBtn = findViewById<View>(R.id.iv_backBtn)
        backBtn.setOnClickListener(PublishClickListener(this, 1))

    }

    override fun onResume() {
        super.onResume()
        // Turns analysis back on, since onScanResultCallback switches it off after each hit.
        getCameraScan().setAnalyzeImage(true)
    }


    /**
     * Returning true marks the result as handled here, so the library's own result handling is not
     * run.
     */
    override fun onScanResultCallback(result: Result): Boolean {
        getCameraScan().setAnalyzeImage(false)
        Logger2.log("scanner :${result.text}")
        return true
    }

    /**
     * These ids are looked up in the layout returned by getLayoutId, so each must exist in
     * zxl_capture.
     */
    override fun getFlashlightId(): Int {
        return R.id.flashlight_btn}

    override fun getLayoutId(): Int {
        return R.layout.zxl_capture
    }

    override fun getPreviewViewId(): Int {
        return R.id.previewView
    }

    override fun getViewfinderViewId(): Int {
        return R.id.viewfinderView
    }

}
