package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview

/**
 * Maps raw load errors to page text and treats any "share not found" message as a missing share.
 */
object ShareFilePreviewLoadErrorRules {

    fun isShareNotFound(raw: String?): Boolean = raw.orEmpty().contains("share not found", ignoreCase = true)

    /**
     * Trims [raw]; a message containing `share not found` maps to [shareNotFoundText].
     */
    fun pageMessage(raw: String?, shareNotFoundText: String): String {
        val trimmed = raw.orEmpty().trim()
        // A blank or null message yields an empty string, never the not-found text.
        if (trimmed.isEmpty()) return ""
        if (isShareNotFound(trimmed)) return shareNotFoundText
        return trimmed
    }
}
