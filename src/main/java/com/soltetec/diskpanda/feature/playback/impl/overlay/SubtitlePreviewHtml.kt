package com.soltetec.diskpanda.feature.playback.impl.overlay

/** 字幕预览摘要：将 HTML 简化为可读纯文本（去标签、`<br>` 换成换行、还原常见实体）。 */
object SubtitlePreviewHtml {
    fun toDisplayText(content: String): String {
        if (content.isEmpty()) {
            return content
        }
        // Line breaks must be turned into newlines before the general tag strip runs, or <br>
        // would simply vanish.
        var normalized = breakTag.replace(content, "\n")
        normalized = htmlTag.replace(normalized, "")
        return decodeBasicEntities(normalized)
    }

    /**
     * "&amp;" is decoded after "&nbsp;", but before "&lt;", so "&amp;lt;" becomes "<" rather than
     * "&lt;".
     */
    private fun decodeBasicEntities(text: String): String =
        text
            .replace("&nbsp;", " ")
            .replace("&amp;", "&")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&quot;", "\"")
            .replace("&#39;", "'")
            .replace("&apos;", "'")

    /**
     * Matches <br>, <BR/> and <br />, ignoring case.
     */
    private val breakTag = Regex("""(?i)<br\s*/?>""")
    private val htmlTag = Regex("<[^>]+>")
}
