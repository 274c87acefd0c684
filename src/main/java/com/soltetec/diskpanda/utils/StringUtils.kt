package com.soltetec.diskpanda.utils

import java.text.Normalizer
import java.util.Locale

/**
 * Text helpers for lists: compact counts and the A–Z index letter of a name.
 */
object StringUtils {

    /** "999", "1.2K", "3.4M". */
    @JvmStatic
    fun formatCount(count: Int): String = com.soltetec.diskpanda.core.common.formatCompactCountTiered(count)

    @JvmStatic
    fun formatCount(count: Long): String =
        com.soltetec.diskpanda.core.common.formatCompactCountTiered(count.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())

    /**
     * The index letter of [text]: its first letter in upper case with accents removed ("É" gives
     * "E"), or "#" when the text does not start with a Latin letter.
     */
    @JvmStatic
    fun textToAZ(text: String?): String {
        val first = text?.trim()?.firstOrNull() ?: return "#"
        val base = Normalizer.normalize(first.toString(), Normalizer.Form.NFD)
            .firstOrNull()?.uppercase(Locale.ROOT) ?: return "#"
        return if (base.length == 1 && base[0] in 'A'..'Z') base else "#"
    }
}
