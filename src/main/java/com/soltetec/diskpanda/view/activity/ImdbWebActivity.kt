package com.soltetec.diskpanda.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityImdbWebBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.tool.ToastUtils
import java.net.URLEncoder

/**
 * IMDb web page for binding a video file to a title. Without a link it opens the IMDb search for
 * the file name; on a title page the link button binds the file to that title, and the chosen id is
 * handed back to the caller as the "imdbId" extra of an OK result.
 */
class ImdbWebActivity : BaseBindingActivity() {

    private val binding: ActivityImdbWebBinding by ActivityDataBindingDelegate(ActivityImdbWebBinding::class.java, this)

    private var fileName: String = ""
    private var ossFid: String = ""
    private var fid: String = ""
    private var fromUid: String = ""
    private var shareFid: String = ""
    private var initialUrl: String = ""

    /** The last page the web view reported; the initial URL until the first load. */
    private var currentUrl: String = ""

    override fun initView() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        fileName = intent.getStringExtra("fileName").orEmpty()
        ossFid = intent.getStringExtra("ossFid").orEmpty()
        fid = intent.getStringExtra("fid").orEmpty()
        fromUid = intent.getStringExtra("fromUid").orEmpty()
        shareFid = intent.getStringExtra("shareFid").orEmpty()
        // The extension is stripped before URL encoding, so "My Film.mkv" searches "My+Film".
        initialUrl = intent.getStringExtra("url").orEmpty().ifBlank {
            "https://m.imdb.com/find?q=" + URLEncoder.encode(FileUtils.getFileNameNoExtension(fileName), "UTF-8")
        }
        binding.ivLink.gone()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                onPageUrlChanged(url.orEmpty())
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                onPageUrlChanged(url.orEmpty())
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar.progress = newProgress
                if (newProgress >= 100) binding.progressBar.gone() else binding.progressBar.visible()
            }
        }
        binding.webView.loadUrl(initialUrl)
    }

    override fun initListener() {
        binding.flBack.setOnClickListener { goBack() }
        binding.ivClose.setOnClickListener { finish() }
        binding.ivLink.setOnClickListener { bindCurrentLink() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })
    }

    /** Steps back in the page history first, and leaves only from the first page. */
    private fun goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    /** The link button is offered only on an IMDb title page. */
    private fun onPageUrlChanged(url: String) {
        currentUrl = url
        if (url.startsWith("https://www.imdb.com/title") || url.startsWith("https://m.imdb.com/title")) {
            binding.ivLink.visible()
        } else {
            binding.ivLink.gone()
        }
    }

    private fun bindCurrentLink() {
        // Before any page load is reported, the bind falls back to the initial URL.
        val targetUrl = currentUrl.ifBlank { initialUrl }
        // IMDb title ids are the path segment starting with "tt"
        val imdbId = targetUrl.split("/").find { it.startsWith("tt") } ?: return
        lifecycleScope.requestApi<Any> {
            // The owner uid is sent only together with a share id; blank ids are left out.
            api = HttpRequest.post("video_bind_imdb_v2")
                .param("oss_fid", ossFid)
                .param("imdb_id", imdbId)
                .param("fid", fid)
                .param("from_uid", fromUid.takeIf { it.isNotBlank() && shareFid.isNotBlank() })
                .param("share_fid", shareFid.takeIf { it.isNotBlank() })
                .request()
            loadingView = this@ImdbWebActivity
            onSuccess {
                ToastUtils.showShort("Associated")
                setResult(Activity.RESULT_OK, Intent().putExtra("imdbId", imdbId))
                finish()
            }
            onFail {
                ToastUtils.showShort("Bind failed")
            }
        }
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        /** Builds the intent for a result launcher; an empty url opens the IMDb search instead. */
        fun start(
            fragment: Fragment,
            fileName: String?,
            ossFid: String?,
            url: String?,
            fid: String?,
            fromUid: String?,
            shareFid: String?
        ): Intent {
            return Intent(fragment.requireContext(), ImdbWebActivity::class.java)
                .putExtra("fileName", fileName)
                .putExtra("ossFid", ossFid)
                .putExtra("url", url)
                .putExtra("fid", fid)
                .putExtra("fromUid", fromUid)
                .putExtra("shareFid", shareFid)
        }
    }
}
