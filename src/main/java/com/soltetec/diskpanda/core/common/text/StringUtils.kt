package com.soltetec.diskpanda.core.common.text

/**
 * Text helpers for the shared UI.
 */
object StringUtils {

    /**
     * The word count shortened past 999 by integer division, as the book detail page shows it:
     * "999" stays "999", "12345" becomes "12K". A null, blank or non-numeric count gives "".
     */
    @JvmStatic
    fun wordCountFormat(count: String?): String {
        val num = count?.trim()?.toLongOrNull() ?: return ""
        return if (num < 1000L) {
            "$num"
        } else {
            "${num / 1000}K"
        }
    }
}
