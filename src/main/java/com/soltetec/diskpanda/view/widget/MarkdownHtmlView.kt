/*
 * Wraps a single WebView that previews Markdown through a bundled preview.html page. Before
 * loading, loadText rewrites the first local image reference in the text into an inline base64
 * data URI. It then escapes the text into a JavaScript call string. That string and the article id
 * go to MarkdownWebViewClient. The font-size methods only adjust textZoom on the same WebView, and
 * destroy releases it.
 */
package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.listener.WebImageClickInterface
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.regex.Pattern

class MarkdownHtmlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var lastWebView: WebView? = null
    val imageUrls = ArrayList<String>() // 图片url链接集合
    /**
     * Created during construction and added as this frame's only child, filling it; the
     * transparent background lets whatever is behind the view show through.
     */
    internal var webView = WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }.also {
        it.setBackgroundColor(Color.TRANSPARENT)
        addView(it)
    }

    // 在WebView中预览markdown文章内容
    fun loadText(
        lifecycleOwner: LifecycleOwner, loadView: LoadView, parent: ViewGroup, hideView: View, text: String, articleId: String, zoom: Int
    ) {
        val currentTextB = text
        val currentArticleIdB = articleId

        // Public list emptied on every load so entries from a previous article do not carry over.
        imageUrls.clear()

        // 将markdown图片中的本地链接换成base64数据
        val script = "preview('${imgToBase64(currentTextB).escapeForText()}')"

        // Here script looks like preview('...'), holding the converted, escaped Markdown; the web
        // view client receives it with the article id.
        webView.let {
            it.settings.textZoom = zoom

            it.webChromeClient = CustomWebChromeClient(lifecycleOwner, loadView, parent, hideView)

            it.webViewClient = MarkdownWebViewClient(
                script, currentArticleIdB, it, this, lifecycleOwner, loadView
            )
            // 从assets目录下面的加载html
            it.loadUrl("file:///android_asset/html/preview.html")
            it.settings.javaScriptEnabled = true // 支持JavaScript
            it.settings.domStorageEnabled = true // 开启 DOM storage 功能
            it.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW // 允许HTTPS页面加载HTTP内容

            // The page reaches WebImageClickInterface as window.Android.
            it.addJavascriptInterface(
                WebImageClickInterface(), "Android"
            ) // 提供给html通过window.Android调用java方法
        }
    }

    fun bigFontSize(zoom: Int) {
        webView.settings.textZoom = zoom
    }

    /**
     * Only applies the zoom value, exactly like bigFontSize.
     */
    fun smallFontSize(
        lifecycleOwner: LifecycleOwner, loadView: LoadView, parent: ViewGroup, hideView: View, text: String, articleId: String, zoom: Int
    ) {
        webView.settings.textZoom = zoom
    }

    // 判断含有url基本路径
    private fun isUrlPrefix(url: String): Boolean {
        // The infix or evaluates both checks; the match is case-sensitive.
        if (url.startsWith("http://") or url.startsWith("https://")) {
            return true
        }
        return false
    }

    // 文件地址的扩展名检测
    private fun isPathExCheck(url: String): Boolean {
        // Matches the extension anywhere in the string, not only at the end, and is
        // case-sensitive.
        if (url.contains(".png") or url.contains(".jpg") or url.contains(".jpeg") or url.contains(".gif")) {
            return true
        }
        return false
    }

    // 将文本中的图片转换为base64格式数据
    private fun imgToBase64(text: String): String {
        var tempText = text
        // Only the first match is handled because this is an if, not a loop; for
        // "![logo](/sdcard/a.png)" group 1 is "/sdcard/a.png".
        val pattern = Pattern.compile("!\\[.*\\]\\((.*)\\)")
        val matcher = pattern.matcher(text)
        if (matcher.find()) {
            val url = matcher.group(1) ?: return ""

            // 网络图片资源直接返回，不需要修改text
            if (isUrlPrefix(url)) {
                return text
            }

            // 本地图片资源转换为base64，再修改text
            if (isPathExCheck(url)) {
                val base64BaseType = imgEx2BaseType(url)
                if ("" == base64BaseType) return text
                val file = File(url)
                // Also rejects a path whose real target, after resolving links, lacks an image
                // extension.
                if (!isImageFile(file)) return text
                // The buffer is sized from the file length converted to Int.
                val buffer = ByteArray(file.length().toInt())
                try {
                    // input对应的是你Android手机存放图片的路径
                    val input = BufferedInputStream(FileInputStream(file))
                    input.read(buffer, 0, buffer.size)
                    input.close()
                } catch (e: FileNotFoundException) {
                    e.message
                } catch (e: IOException) {
                    e.message
                }
                // 本地转换为Base64的代码完成后，修改文本的内容，然后返回带有Base64资源的文本内容，用来预览
                tempText = text.replace(url, base64BaseType + Base64.encodeToString(buffer, Base64.NO_WRAP))
            }
        }
        // Returns the text unchanged when there is no image match or the path has no image
        // extension; otherwise every occurrence of the path string is replaced.
        return tempText
    }

    // 判断文件实际指向的文件名是否为图片扩展名
    private fun isImageFile(file: File): Boolean {
        val name = try {
            // canonicalFile resolves symbolic links and ".." segments; failure to resolve counts
            // as not an image.
            file.canonicalFile.name
        } catch (e: IOException) {
            return false
        }
        return name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".gif")
    }

    // 判断文件地址，返回相应的图片的Base64格式数据的头部
    private fun imgEx2BaseType(path: String): String {
        // Checks run in order, so "x.png.jpg" yields the png header.
        if (path.contains(".png")) {
            return "data:image/png;base64,"
        }
        if (path.contains(".jpg") or path.contains(".jpeg")) {
            // Both .jpg and .jpeg map to image/jpg.
            return "data:image/jpg;base64,"
        }
        if (path.contains(".gif")) {
            return "data:image/gif;base64,"
        }
        return ""
    }

    // 对text（即传递过来的markdown源文本）中的"\n"、"\r"、"'"进行处理
    // 然后才设置给webView
    private fun String.escapeForText(): String {
        // Line feeds become two backslashes plus n, quotes become \', and carriage returns are
        // dropped; "a'b\nc" becomes a\'b\\nc.
        return this.replace("\n", "\\\\n")
            .replace("'", "\\'")
            .replace("\r", "")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun destroy() {
        // After WebView.destroy the view must not be used again.
        webView.destroy();
    }
}
