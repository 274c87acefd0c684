package com.soltetec.diskpanda.feature.channel.impl.widget

import java.net.URI
import java.util.Locale

/**
 * URL origin and asset path rules for the markdown HTML preview WebView bridge.
 */
object MarkdownHtmlPreviewOrigin {
    const val HOST = "www.preview-origin.example"
    const val PREVIEW_URL = "https://$HOST/android_asset/html/preview.html"

    /** Path prefix under [HOST] that marks app-asset URLs. */
    private const val ASSET_PREFIX = "/android_asset/"

    /** Returns the asset-relative path (e.g. `html/preview.html`), or null if not an app-asset URL. */
    fun assetPath(url: String): String? {
        // Malformed URLs are rejected rather than thrown.
        val uri = runCatching { URI(url) }.getOrNull() ?: return null
        // Host must match exactly, ignoring case; subdomains are not accepted.
        if (!HOST.equals(uri.host, ignoreCase = true)) return null
        val path = uri.path ?: return null
        if (!path.startsWith(ASSET_PREFIX)) return null
        val relative = path.substringAfter(ASSET_PREFIX)
        // Blank paths and any ".." segment are rejected so the result stays under the asset
        // directory.
        if (relative.isBlank() || relative.contains("..")) return null
        return relative
    }

    fun mimeType(assetPath: String): String {
        // No extension gives an empty string and falls back to octet-stream.
        val ext = assetPath.substringAfterLast('.', "").lowercase(Locale.ROOT)
        return when (ext) {
            "html", "htm" -> "text/html"
            "js" -> "application/javascript"
            "css" -> "text/css"
            else -> "application/octet-stream"
        }
    }

    /**
     * Returns true for sub-frame requests, app-asset URLs and YouTube hosts.
     */
    fun shouldLeaveInWebView(url: String, isForMainFrame: Boolean): Boolean {
        // Only top-level navigations are ever sent elsewhere; embedded frames always load here.
        if (!isForMainFrame) return true
        if (assetPath(url) != null) return true
        // An unparseable URL gives an empty host, which matches nothing below and returns false.
        val host = runCatching { URI(url).host }.getOrNull()
            .orEmpty()
            .lowercase(Locale.ROOT)
        if (host == "youtu.be" ||
            host == "youtube.com" || host.endsWith(".youtube.com") ||
            host == "youtube-nocookie.com" || host.endsWith(".youtube-nocookie.com")
        ) {
            return true
        }
        return false
    }
}
