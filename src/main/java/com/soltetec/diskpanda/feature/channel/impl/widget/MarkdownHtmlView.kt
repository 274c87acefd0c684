/*
 * Renders Markdown text in a WebView that loads a preview page served from the app's assets, then
 * styles the page, collects its image URLs and reports its content height. loadText is the entry
 * point: it rewrites YouTube iframes, inlines one local image as a data URI, escapes the text into
 * a preview('...') call, configures the WebView and loads the page. The WebViewClient runs that
 * call and the follow-up scripts once the page finishes. The page calls back through the object
 * registered as "Android" for image clicks and height changes. imageUrls is emptied by each
 * loadText and refilled from a script result.
 */
package com.soltetec.diskpanda.feature.channel.impl.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.network.LoadView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.regex.Pattern

/**
 * Hosts one WebView filling the layout. isNightMode is read each time a page finishes loading, so
 * a theme change takes effect on the next load.
 */
class MarkdownHtmlView @JvmOverloads constructor(
    context: Context,
    private val linkNavigator: MarkdownHtmlLinkNavigator,
    private val isNightMode: () -> Boolean,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val webView: WebView
    /**
     * Image sources of the last loaded page in document order. loadText clears it and
     * collectImageUrls appends to it, so it stays empty until the page's image query returns.
     */
    val imageUrls = ArrayList<String>()

    init {
        webView = WebView(context)
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A transparent background lets the parent's background show behind the rendered text.
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        addView(webView)
    }

    /**
     * Makes the text fit inside a single-quoted JavaScript literal. Newlines become a
     * backslash-escaped n, apostrophes get a backslash and carriage returns are dropped. For
     * example, it's followed by CR LF and then ok becomes it\'s\\nok, which the page reads as a
     * literal backslash-n.
     */
    private fun escapeForText(mdText: String): String {
        return mdText
            .replace("\n", "\\\\n")
            .replace("'", "\\'")
            .replace("\r", "")
    }

    /**
     * Maps an image extension to a data URI prefix. jpg and jpeg both give image/jpg, and any
     * other ending gives an empty string.
     */
    private fun imgEx2BaseType(text: String): String {
        val res = if (text.endsWith(".png")) {
            "data:image/png;base64,"
        } else if (text.endsWith(".jpg") || text.endsWith(".jpeg")) {
            "data:image/jpg;base64,"
        } else if (text.endsWith(".gif")) {
            "data:image/gif;base64,"
        } else {
            ""
        }
        return res
    }

    /**
     * Checks the same four extensions as imgEx2BaseType, so a path that passes here always gets a
     * non-empty prefix.
     */
    private fun isPathExCheck(text: String): Boolean {
        return (text.endsWith(".png") || text.endsWith(".jpg")
                || text.endsWith(".jpeg") || text.endsWith(".gif"))
    }

    private fun isUrlPrefix(text: String): Boolean {
        return (text.startsWith("http://") || text.startsWith("https://"))
    }

    /**
     * Only the first ![alt](path) match is examined, and only when its path is not an http(s) URL
     * and ends in a known extension. The whole file is read into a buffer sized from File.length.
     * Every occurrence of the path is then replaced, so ![a](/x/p.png) becomes
     * ![a](data:image/png;base64,...). Remote URLs, other extensions and text with no match come
     * back unchanged.
     */
    private fun imgToBase64(mdText: String): String {
        val matcher = Pattern.compile("!\\[(.*)\\]\\((.*)\\)").matcher(mdText)
        if (matcher.find()) {
            val imgPath = matcher.group(2) ?: return ""
            if (!isUrlPrefix(imgPath) && isPathExCheck(imgPath)) {
                val imgEx = imgEx2BaseType(imgPath)
                if ("" == imgEx) {
                    return mdText
                }
                val fileInput = File(imgPath)
                val staff = ByteArray(fileInput.length().toInt())
                try {
                    val filestream = FileInputStream(fileInput)
                    val bis = BufferedInputStream(filestream)
                    bis.read(staff, 0, staff.size)
                    bis.close()
                } catch (e: IOException) {
                    // An unreadable file is embedded with whatever the buffer holds
                }
                // NO_WRAP keeps the base64 on one line, so it adds no newlines for escapeForText
                // to turn into escape sequences.
                val binaryData = Base64.encodeToString(staff, Base64.NO_WRAP)
                return mdText.replace(imgPath, imgEx + binaryData)
            }
        }
        return mdText
    }

    /**
     * textZoom is a percentage, so 150 shows text at one and a half times its size. It applies to
     * the page already loaded.
     */
    fun bigFontSize(zoom: Int) {
        webView.settings.textZoom = zoom
    }

    /**
     * Applies zoom the same way as bigFontSize.
     */
    fun smallFontSize(
        lifecycleOwner: LifecycleOwner,
        loadView: LoadView,
        parent: ViewGroup,
        hideView: View,
        text: String,
        articleId: String,
        zoom: Int,
    ) {
        webView.settings.textZoom = zoom
    }

    /** The script result of loadText's image query (a JSON array of the page's image URLs, quoted): kept in [imageUrls]. */
    fun collectImageUrls(value: String) {
        // i and end trim the quotes: while flag is 0, i moves past leading double quotes; after
        // that, end moves back past trailing ones. An all-quote value leaves an empty range.
        var i = 0
        var flag = 0
        var end = value.length - 1

        val str = value
        // Strip the surrounding double quotes
        while (i <= end) {
            val check = if (flag == 0) str[i] == '\"' else str[end] == '\"'

            if (flag == 0) {
                if (!check) flag = 1 else i++;
            } else {
                if (!check) break else end--
            }
        }
        val urlArrayString = str.subSequence(i, end + 1).toString()
            .replace("\\", "")

        // A value that is not a JSON array, such as null from a failed script, throws
        // JSONException and leaves imageUrls unchanged.
        try {
            val imagesArray = JSONArray(urlArrayString)
            for (i in 0 until imagesArray.length()) {
                val imageUrl = imagesArray.getString(i)
                imageUrls.add(imageUrl)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /** After loadText's text colouring: colours the page's links. */
    fun colorLinks(value: String?) {
        // This runs as the callback of the colouring script, so the blue is set after every
        // element's colour and wins for links. The value argument is not used.
        webView.evaluateJavascript(
            """
    (function() {
        var links = document.getElementsByTagName('a');
        for (var i = 0; i < links.length; i++) {
            links[i].style.color = '#0579FF';
        }
    })();
    """, object : ValueCallback<String> {
                override fun onReceiveValue(str: String?) {
                }
            })
    }

    /**
     * lifecycleOwner, loadView, parent and hideView go to the chrome client and the link
     * navigator. articleId comes back with each image click. YouTube iframes are rewritten before
     * images are inlined, and escaping comes last so the inserted data URIs are escaped too.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadText(
        lifecycleOwner: LifecycleOwner,
        loadView: LoadView,
        parent: ViewGroup,
        hideView: View,
        text: String,
        articleId: String,
        zoom: Int,
        onImageClick: (String, String) -> Unit = { _, _ -> },
        onContentHeightChanged: (Int) -> Unit = {},
    ) {
        // collectImageUrls only appends, so URLs from a previous load would otherwise remain.
        imageUrls.clear()
        val tempText = MarkdownYoutubeEmbed.prepareHtml(text)
        val mdText = imgToBase64(tempText)
        val mdDataText = escapeForText(mdText)
        val previewText = "preview('$mdDataText')"
        val view = this.webView
        view.settings.textZoom = zoom
        val webSettings = view.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.mediaPlaybackRequiresUserGesture = false
        // This lets the https preview page load plain http images and frames referenced in the
        // Markdown.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW;

        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(view, true);
        val onContentHeightChangedRef = onContentHeightChanged
        // The interface is registered before loadUrl, and its name must match the
        // Android.onImageClick and Android.onContentHeightChanged calls in the injected scripts.
        view.addJavascriptInterface(
            MarkdownHtmlWebImageClickInterface(
                onImageClick = onImageClick,
                onContentHeightChanged = { heightCss ->
                    // The page reports CSS pixels; convert them to device pixels on the UI thread
                    webView.post {
                        val density = webView.resources.displayMetrics.density
                        onContentHeightChangedRef(MarkdownContentHeight.toDevicePx(heightCss, density))
                    }
                },
            ),
            "Android",
        )
        view.webChromeClient = CustomWebChromeClient(lifecycleOwner, loadView, parent, hideView)
        view.webViewClient = object : WebViewClient() {
            // The preview call renders the text, and its callback measures the height only after
            // that script has returned.
            override fun onPageFinished(webView: WebView?, url: String?) {
                webView?.evaluateJavascript(previewText) {
                    measureContentHeight(webView)
                }
                // articleId is JSON-quoted so quotes or backslashes in it cannot break the script.
                // The listener sits on document, so it also covers images added later.
                val jsCodeHandlerImgEvent = "document.addEventListener('click', function(e) {" +
                        "    if (e.target.tagName === 'IMG') {" +
                        "        Android.onImageClick(e.target.src," + JSONObject.quote(articleId) + ");" +
                        "    }" +
                        "});"
                webView?.evaluateJavascript(jsCodeHandlerImgEvent, null)
                // Returns every img src as a JSON string, which the WebView hands back
                // JSON-encoded again. That is why collectImageUrls strips quotes and backslashes.
                webView?.evaluateJavascript(
                    "(function() {" +
                            " var images = document.getElementsByTagName('img');" +
                            " var imageUrls = [];" +
                            " for (var i = 0; i < images.length; i++) {" +
                            "     var src = images[i].src;" +
                            "     imageUrls.push(src);" +
                            " }" +
                            " return JSON.stringify(imageUrls);" +
                            " })()",
                    ValueCallback<String> { value -> collectImageUrls(value) })

                // The colour for every element is chosen from isNightMode at page finish.
                // colorLinks then recolours the links.
                webView?.evaluateJavascript(
                    """
    var elements = document.getElementsByTagName('*');
    for (var i = 0; i < elements.length; i++) {
        elements[i].style.color = '${if (isNightMode()) "#DEffffff" else "#333333"}'; 
    }
""",
                    ValueCallback<String> { value -> colorLinks(value) });

                view.evaluateJavascript(
                    """
    (function() {
        var links = document.getElementsByTagName('a');
        for (var i = 0; i < links.length; i++) {
            links[i].style.textDecoration = "underline";
        }
    })();
    """, object : ValueCallback<String> {
                        override fun onReceiveValue(str: String?) {
                        }
                    })

                // break-all lets long words and URLs wrap inside paragraphs instead of widening
                // the page.
                webView?.evaluateJavascript(
                    """ 
            var paragraphs = document.getElementsByTagName('p');
for (var i = 0; i < paragraphs.length; i++) {
    paragraphs[i].style.wordBreak = 'break-all';
    paragraphs[i].style.wordWrap = 'break-word';
}
                """.trimIndent(),
                    null
                )
                // Every iframe becomes full width with a 16:9 box, and YouTube ones get the origin
                // referrer policy that MarkdownYoutubeEmbed also writes into the HTML.
                webView?.evaluateJavascript(
                    """ 
var paragraphs = document.getElementsByTagName('iframe');
for (var i = 0; i < paragraphs.length; i++) {
    var frame = paragraphs[i];
    var src = frame.getAttribute('src') || '';
    if (src.indexOf('youtube') !== -1) {
        frame.setAttribute('referrerpolicy', 'origin');
    }
    frame.style.width = '100%';
    frame.style.aspectRatio = '16 / 9';
    frame.style.height = 'auto';
}
                    """.trimIndent(), null
                )
                // Measures again after the styling scripts, which can change line wrapping and
                // iframe sizes.
                measureContentHeight(webView)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?,
            ): WebResourceResponse? {
                // Requests whose URL MarkdownHtmlPreviewOrigin maps to an asset path are answered
                // from the app's assets with that path's MIME type. This is how the preview page
                // loaded below is served. If opening the asset throws, the WebView loads the
                // request normally.
                val url = request?.url?.toString()
                if (url != null) {
                    val assetPath = MarkdownHtmlPreviewOrigin.assetPath(url)
                    if (assetPath != null) {
                        try {
                            return WebResourceResponse(
                                MarkdownHtmlPreviewOrigin.mimeType(assetPath),
                                "utf-8",
                                webView.context.assets.open(assetPath),
                            )
                        } catch (e: Exception) {
                            // Fall back to the default loading below
                        }
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // Returning false lets the WebView navigate on its own. That happens for a request
                // without a URL and for URLs MarkdownHtmlPreviewOrigin keeps in the WebView,
                // judged together with whether the request targets the main frame. Any other link
                // goes to linkNavigator, and returning true cancels the WebView's navigation.
                val uri = request?.url ?: return false
                if (MarkdownHtmlPreviewOrigin.shouldLeaveInWebView(
                        uri.toString(),
                        request.isForMainFrame,
                    )
                ) {
                    return false
                }
                linkNavigator.navigateFebBoxLink(
                    lifecycleOwner = lifecycleOwner,
                    loadView = loadView,
                    context = webView.context,
                    uri = uri,
                )
                return true
            }
        }

        // Loading starts only after the clients and interface are set. The URL is answered from
        // assets and shares the origin that MarkdownYoutubeEmbed appends to YouTube embed URLs.
        view.loadUrl("https://www.preview-origin.example/android_asset/html/preview.html")
    }

    /**
     * Reports the preview element's height in CSS pixels. The height is the largest of its
     * scrollHeight, offsetHeight, rounded-up box height and the extent of its last child plus that
     * child's bottom margin. For example, a child bottom of 812.4, an element top of 10 and a
     * margin of 16 give ceil(818.4) = 819. When that is 0, the document height is used only if it
     * exceeds the viewport by more than 1 px, and zero is never sent.
     */
    private fun measureContentHeight(webView: WebView?) {
        // The script reports again when each pending image loads, on window load, and at 300 ms
        // and 1000 ms, because content that arrives later changes the height.
        webView?.evaluateJavascript(
            """
            (function() {
                function contentHeight() {
                    var el = document.getElementById('preview');
                    var h = 0;
                    if (el) {
                        var last = el.lastElementChild;
                        var lastExtent = 0;
                        if (last) {
                            var marginBottom = parseFloat(
                                window.getComputedStyle(last).marginBottom
                            ) || 0;
                            lastExtent = Math.ceil(
                                last.getBoundingClientRect().bottom
                                - el.getBoundingClientRect().top
                                + marginBottom
                            );
                        }
                        h = Math.max(
                            el.scrollHeight || 0,
                            el.offsetHeight || 0,
                            Math.ceil(el.getBoundingClientRect().height) || 0,
                            lastExtent
                        );
                    }
                    if (h > 0) {
                        return h;
                    }
                    var viewport = Math.max(
                        window.innerHeight || 0,
                        (document.documentElement &&
                            document.documentElement.clientHeight) || 0
                    );
                    var doc = Math.max(
                        (document.body && document.body.scrollHeight) || 0,
                        (document.documentElement &&
                            document.documentElement.scrollHeight) || 0
                    );
                    if (doc > viewport + 1) {
                        return doc;
                    }
                    return 0;
                }
                function report() {
                    var h = contentHeight();
                    if (h > 0) {
                        Android.onContentHeightChanged(h);
                    }
                }
                var images = document.getElementsByTagName('img');
                for (var i = 0; i < images.length; i++) {
                    if (images[i].complete) {
                        report();
                    } else {
                        images[i].addEventListener('load', report);
                    }
                }
                window.addEventListener('load', report);
                report();
                window.setTimeout(report, 300);
                window.setTimeout(report, 1000);
            })();
        """,
            object : ValueCallback<String> {
                override fun onReceiveValue(value: String?) {}
            },
        )
    }

    /**
     * Releases the WebView, after which this view cannot load text.
     */
    fun destroy() {
        webView.destroy()
    }
}
