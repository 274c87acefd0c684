/*
 * prepareHtml finds each YouTube or youtube-nocookie embed opening tag with youtubeIframe and
 * replaces it with rewriteIframe's result. Text outside those tags, including closing tags, is
 * left as is.
 */
package com.soltetec.diskpanda.feature.channel.impl.widget

/**
 * Sets `origin` and `referrerpolicy` on YouTube embed iframes.
 */
internal object MarkdownYoutubeEmbed {
    /**
     * Matches case-insensitively and across newlines, from <iframe up to the > that closes the
     * opening tag.
     */
    private val youtubeIframe = Regex(
        """(?is)<iframe\b[^>]*?\bsrc\s*=\s*["']https?://(?:www\.)?(?:m\.)?(?:youtube\.com|youtube-nocookie\.com)/embed/[^"']+["'][^>]*?>""",
    )
    private val srcAttr = Regex(
        """(?i)(src\s*=\s*["'])(https?://(?:www\.)?(?:m\.)?(?:youtube\.com|youtube-nocookie\.com)/embed/[^"']+)(["'])""",
    )
    private val referrerPolicyAttr = Regex(
        """(?i)referrerpolicy\s*=\s*["'][^"']*["']""",
    )

    private fun ensureOrigin(src: String): String {
        // For example, .../embed/abc gets ?origin=..., while .../embed/abc?rel=0 gets &origin=...
        // appended. A src already containing origin= is kept as is.
        if ("origin=" in src) return src
        val separator = if ('?' in src) '&' else '?'
        return "$src${separator}origin=https://www.preview-origin.example"
    }

    private fun rewriteIframe(iframe: String): String {
        val withOrigin = srcAttr.replace(iframe) { match ->
            val prefix = match.groupValues[1]
            val src = ensureOrigin(match.groupValues[2])
            val suffix = match.groupValues[3]
            "$prefix$src$suffix"
        }
        // An existing referrerpolicy value is overwritten. Otherwise the attribute is inserted
        // right after <iframe.
        return if (referrerPolicyAttr.containsMatchIn(withOrigin)) {
            referrerPolicyAttr.replace(withOrigin, """referrerpolicy="origin"""")
        } else {
            withOrigin.replace(
                Regex("""(?i)<iframe\b"""),
                """<iframe referrerpolicy="origin"""",
            )
        }
    }

    fun prepareHtml(html: String): String =
        youtubeIframe.replace(html) { rewriteIframe(it.value) }
}
