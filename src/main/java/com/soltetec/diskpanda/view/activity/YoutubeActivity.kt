/*
 * Plays a video in a full-screen WebView by wrapping an embed iframe in an inline HTML page, built
 * from the videoId extra. The start helper launches the activity with that extra. initData sets up
 * the WebView, loads the page and installs a client. Once the page finishes, that client sends a
 * synthetic tap to the middle of the view after a short delay. The lifecycle overrides pass pause,
 * resume and destroy on to the same WebView, so its state follows the activity.
 */
package com.soltetec.diskpanda.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.DialogYoutubeBinding
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class YoutubeActivity : BaseBindingActivity() {

    private val binding: DialogYoutubeBinding by ActivityDataBindingDelegate(DialogYoutubeBinding::class.java, this)

    /**
     * initData sets up ImmersionBar itself, with full screen and hidden bars.
     */
    override fun needImmersionBar() = false

    override fun needFullscreen() = true

    private fun getFromAssets(context: Context, fileName: String): String {
        try {
            val inputReader = InputStreamReader(context.resources.assets.open(fileName))
            val bufReader = BufferedReader(inputReader)
            var line = ""
            var Result = ""
            while (bufReader.readLine().also {
                    if (it != null) {
                        line = it
                    }
                } != null) {
                Result += line + "\n"
            }
            return Result
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {

        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init()
        // JavaScript has to be on for the embedded player inside the iframe to run.
        binding.webView.settings.javaScriptEnabled = true;
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT;
        // Zero is a fully transparent ARGB color, so the view draws no background of its own
        // behind the page.
        binding.webView.setBackgroundColor(0);
        // The iframe fills the page at 100% width and height, with margin and padding removed, and
        // autoplay=1 asks the player to start by itself. If the videoId extra is missing, the
        // string template inserts the text null.
        var html = """
            <!DOCTYPE html>
            <html style="height: 100%;margin: 0;padding: 0;">
              <body style="height: 100%;margin: 0;padding: 0;">
                <iframe id="ytplayer"  type="text/html" width="100%" height="100%"
              src="https://www.youtube.com/embed/${intent.getStringExtra("videoId")}?autoplay=1"
              frameborder="0"></iframe>
              </body>
            </html>
        """.trimIndent()
        // Giving the site as base URL makes it the origin of the inline page, instead of the
        // origin a bare data load would have.
        binding.webView.loadDataWithBaseURL(
            "https://www.youtube.com/",
            html,
            "text/html",
            "utf-8",
            null
        )
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // Simulate a tap in the center of the player to start playback
                val downTime = SystemClock.uptimeMillis()
                val downEvent = MotionEvent.obtain(
                    downTime,
                    downTime + 100,
                    MotionEvent.ACTION_DOWN,
                    view.left.plus(view.width / 2).toFloat(),
                    view.top.plus(view.height / 2).toFloat(),
                    0
                ).apply { source = InputDevice.SOURCE_CLASS_POINTER }

                val un = MotionEvent.obtain(
                    downTime,
                    downTime + 102,
                    MotionEvent.ACTION_UP,
                    view.left.plus(view.width / 2).toFloat(),
                    view.top.plus(view.height / 2).toFloat(),
                    0
                ).apply { source = InputDevice.SOURCE_CLASS_POINTER }

                // The tap is sent on the main thread 200 ms after onPageFinished, and the down
                // goes before the up so the pair forms one tap. Because lifecycleScope is tied to
                // the activity, the tap is dropped if the activity is destroyed during the delay.
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(200)

                    view.dispatchTouchEvent(downEvent)
                    view.dispatchTouchEvent(un)
                }
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
            }
        }
    }


    override fun initView() {

    }

    override fun initListener() {


    }

    override fun onResume() {
        super.onResume()
        // WebView pausing and resuming follow the activity, so page processing stops while the
        // activity is in the background.
        binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still points at the
        // live view.
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Stores videoId as a string extra under the key that initData reads when it builds the
         * embed URL.
         */
        fun start(context: Context, videoId: String) {
            val intent = Intent(context, YoutubeActivity::class.java)
            intent.putExtra("videoId", videoId)
            context.startActivity(intent)
        }
    }
}
