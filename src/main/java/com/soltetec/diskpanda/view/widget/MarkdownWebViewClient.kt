/*
 * Renders a Markdown article preview in a WebView and controls where its links go. When a page
 * finishes loading, it injects the preview script, an image-click hook and a series of style
 * scripts, and it collects every img src into the MarkdownHtmlView's imageUrls. Link taps on the
 * filehost host with a single path segment, or with a path containing /channel/article, start an
 * async load on the lifecycle owner with loading indicators and error handling. Other links open
 * through an ACTION_VIEW intent, and every branch returns true, so the WebView itself never
 * navigates.
 */
package com.soltetec.diskpanda.view.widget

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.LifecycleOwner

import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.coroutine.execute

import org.json.JSONArray
import org.json.JSONException

class MarkdownWebViewClient(
    private val previewText: String,
    private val articleId: String,
    private val webView: WebView,
    private val markdownView: MarkdownHtmlView,
    private val lifecycleOwner: LifecycleOwner,
    private val loadView: LoadView
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        view?.evaluateJavascript(previewText, null)

        // The article id is spliced in without quotes, so it reaches Android.onImageClick as a
        // JavaScript literal; the page needs a JavaScript interface registered under the name
        // Android.
        val imageClickScript = "document.addEventListener('click', function(e) {    if (e.target.tagName === 'IMG') {        Android.onImageClick(e.target.src,${articleId});    }});"

        view?.evaluateJavascript(imageClickScript, null)

        // evaluateJavascript hands back the returned value JSON-encoded, so this array arrives as
        // a quoted string with escaped inner quotes, which parseImageUrls strips.
        val script = "(function() { var images = document.getElementsByTagName('img'); var imageUrls = []; for (var i = 0; i < images.length; i++) {     var src = images[i].src;     imageUrls.push(src); } return JSON.stringify(imageUrls); })()"

// 执行 JavaScript 代码
        view?.evaluateJavascript(script) { result ->
            // 直接解析提取到的图片 URL
            parseImageUrls(markdownView, result)
        }
        // This colours every element, links included, with the night-mode colour or #333333.
        val javascript = """
    var elements = document.getElementsByTagName('*');
    for (var i = 0; i < elements.length; i++) {
        elements[i].style.color = '${if(SettingManager.isNightMode(webView.context)) "#DEffffff" else "#333333"}'; 
    }
"""
        // The link colour is set in this callback so it runs after the blanket colour above and
        // wins for a elements.
        view?.evaluateJavascript(javascript) { result ->
            setLinkColor(markdownView)
        }
        markdownView.webView.evaluateJavascript("""
    (function() {
        var links = document.getElementsByTagName('a');
        for (var i = 0; i < links.length; i++) {
            links[i].style.textDecoration = "underline"; // 添加下划线
        }
    })();
    """) {

        }
        // This lets long unbroken words and URLs wrap inside paragraphs instead of widening the
        // page.
        view?.evaluateJavascript("""            var paragraphs = document.getElementsByTagName('p');
for (var i = 0; i < paragraphs.length; i++) {
    paragraphs[i].style.wordBreak = 'break-all';
    paragraphs[i].style.wordWrap = 'break-word';
}""",null)
        // This stretches embedded iframes to the view width and lets their height follow.
        view?.evaluateJavascript("""                  var paragraphs = document.getElementsByTagName('iframe');
for (var i = 0; i < paragraphs.length; i++) {
    paragraphs[i].style.height = 'auto';
    paragraphs[i].style.width = '100%';
   
}""",null)
    }

    // 解析图片 URL 的函数
    private fun parseImageUrls(view: MarkdownHtmlView, resultStr: String) {
        // 去掉首尾的引号
        var start = 0
        // The loop first skips quotes from the front; after it meets a non-quote character, it
        // skips quotes from the back. For the result "[\"u\"]", start stops at [ and end stops at
        // ], leaving [\"u\"].
        var end = resultStr.length - 1
        var startFound = false
        while(start <= end){
            val char = if(!startFound) resultStr[start] else resultStr[end]
            if(char=='"'){
                if(!startFound)start++ else end--
            }else{
                if(startFound)break else startFound = true
            }
        }

        // Every backslash is removed, which turns [\"u\"] into ["u"]; backslashes inside a URL are
        // dropped too.
        val newString = resultStr.subSequence(start, end+1).toString().replace("\\", "")

        // If the JSON is malformed, the error is only printed, and URLs added before the failure
        // stay in the list.
        try {
            val jsonArray = JSONArray(newString)
            for (i in 0 until jsonArray.length()) {
                val imageUrl = jsonArray.getString(i)
                view.imageUrls.add(imageUrl)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun setLinkColor(view: MarkdownHtmlView) {
        val script = """
    (function() {
        var links = document.getElementsByTagName('a');
        for (var i = 0; i < links.length; i++) {
            links[i].style.color = '#0579FF'; // 将链接文字颜色设置为红色
        }
    })();
    """
        view.webView.evaluateJavascript(script){

        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        try {
            val uri = Uri.parse(request?.url.toString())

            if (uri.host == "www.filehost.example") {
                val pathSegments = uri.pathSegments
                // A single path segment is taken as a channel key.
                if (pathSegments != null && pathSegments.size ==1) {
                    val key = uri.pathSegments[0]
                    lifecycleOwner.execute {
                        openChannelFromUrl(key, webView)
                    }.onStart {
                        showLoading(loadView)
                    }.onFinally {
                        hideLoading(loadView)
                    }.onError {
                        handleLoadError(it, webView, request)
                    }
                        return true
                } else if (uri.path?.contains("/channel/article") == true){
                    // lastPathSegment may be null, and it is passed on as is.
                    val articleId = uri.lastPathSegment
                    lifecycleOwner.execute {
                        openArticleDetail(articleId, webView)
                    }.onStart {
                        showLoading(loadView)
                    }.onFinally {
                        hideLoading(loadView)
                    }.onError {
                        handleLoadError(it, webView, request)
                    }
                    return true
                }else{
                    // Other paths on the same host also leave the app.
                    webView.context.startActivity(Intent(Intent.ACTION_VIEW, request?.url))
                }
            } else {
                webView.context.startActivity(Intent(Intent.ACTION_VIEW, request?.url))
            }

        } catch (e: Exception) {}

        return true
    }
}
