/*
 * Provides a camera scanner that decodes only QR codes and hands the first decoded text back to
 * the caller. createAnalyzer configures the decoder and onCreate recolors the viewfinder.
 * onScanResultCallback stops analysis, puts the text under CameraScan.SCAN_RESULT with RESULT_OK
 * and finishes. start launches the screen for a result with request code 1000.
 */
package com.soltetec.diskpanda.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.view.viewfinderview.ViewfinderView
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer

class QrCodeActivity : BarcodeCameraScanActivity() {

    override fun createAnalyzer(): Analyzer<Result>? {
        val config = DecodeConfig()
        // Limiting decoding to a centered rect at ratio 0.8 with zero offsets, instead of the full
        // frame, narrows where codes are searched.
        config.setHints(DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(false)  // 不进行全屏扫描
            .setAreaRectRatio(0.8f)  // 扫描区域比例
            .setAreaRectVerticalOffset(0)  // 扫描区域相对于垂直中心的偏移
            .setAreaRectHorizontalOffset(0)  // 扫描区域相对于水平中心的偏移
        return QRCodeAnalyzer(config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the library layout holding viewfinderView is already
        // present.
        val viewfinderView = findViewById<ViewfinderView>(com.king.zxing.R.id.viewfinderView)
        viewfinderView.frameColor = ContextCompat.getColor(this, com.soltetec.diskpanda.R.color.mainBlue)
        viewfinderView.laserColor = ContextCompat.getColor(this, com.soltetec.diskpanda.R.color.mainBlue)
        viewfinderView.frameCornerColor = ContextCompat.getColor(this, com.soltetec.diskpanda.R.color.mainBlue)
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // Analysis is switched off first so frames arriving before finish cannot trigger another
        // result.
        cameraScan.setAnalyzeImage(false)
        val intent = Intent()
        intent.putExtra(CameraScan.SCAN_RESULT, result.result.text)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object{

        /**
         * Callers compare the requestCode in their result callback against this value to pick out
         * scan results.
         */
        const val SCAM_REQUEST_CODE = 1000

        fun start(context: Activity){
            val intent = Intent(context,QrCodeActivity::class.java)
            context.startActivityForResult(intent,SCAM_REQUEST_CODE)
        }
    }
}
