package com.soltetec.diskpanda.feature.account.impl.pages.qrcode

import com.king.view.viewfinderview.ViewfinderView
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer
import com.topspeed.febbox2.R

/**
 * QR code scanner fragment.
 * Exposes [onScanResult] for the login flow.
 */
class QrCodeScanFragment : com.king.zxing.BarcodeCameraScanFragment() {

    /** Called when a QR code is successfully scanned; use to parse account info and complete login. */
    var onScanResult: ((String) -> Unit)? = null

    override fun createAnalyzer(): com.king.camera.scan.analyze.Analyzer<com.google.zxing.Result> {
        // Decoding options for the analyzer.
        val options = DecodeConfig()
        options.setHints(DecodeFormatManager.QR_CODE_HINTS)
        options.setFullAreaScan(true)
        options.setAreaRectRatio(0.8f)
        return QRCodeAnalyzer(options)
    }

    override fun initUI() {
        super.initUI()
        // Tint laser/frame after super.initUI() has inflated the view.
        view?.findViewById<ViewfinderView>(R.id.viewfinderView)?.apply {
            // requireContext() throws when the fragment is detached, so this must stay inside
            // initUI, which runs while the view exists.
            val color = requireContext().getColor(com.android.resources.R.color.mainBlue)
            setFrameColor(color)
            setLaserColor(color)
            setFrameCornerColor(color)
        }
    }

    override fun onScanResultCallback(result: com.king.camera.scan.AnalyzeResult<com.google.zxing.Result>) {
        // Stop analyzing further frames once a result is delivered.
        cameraScan.setAnalyzeImage(false)
        // If no callback has been assigned yet, the decoded text is dropped.
        onScanResult?.invoke(result.result.text)
    }

    override fun onScanResultFailure() {
        // No-op
    }

    companion object {
        fun newInstance(): QrCodeScanFragment = QrCodeScanFragment()
    }
}
