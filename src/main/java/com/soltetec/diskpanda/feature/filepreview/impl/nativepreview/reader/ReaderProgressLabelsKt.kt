/*
 * Builds the reader button label from the "chapter,fraction,total" progress string and decides
 * when to show the progress dot.
 */
@file:JvmName("ReaderProgressLabelsKt")
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader

import com.soltetec.diskpanda.core.common.calPercent
import com.soltetec.diskpanda.model.BookProgress

internal fun resolveReaderActionLabel(
    bookProgress: BookProgress?,
    formatAgo: (Long) -> String,
): String {
    val progress = bookProgress?.progress ?: return "Start reading"
    val p = progress.split(",")
    if (p.size < 3) return "Start reading"

    val over = p[2].toIntOrNull() ?: return "Start reading"
    val agoText = formatAgo(bookProgress.last_time)
    // When the third field is 1, the fraction becomes a whole percent, so "0,0.42,1" gives 42.
    // Otherwise calPercent works it out from the chapter and the total.
    val percentText = if (over == 1) {
        ((p[1].toDoubleOrNull() ?: 0.0) * 100).toInt().toString()
    } else {
        calPercent(p[0].toIntOrNull() ?: 0, over)
    }
    // A result of 0 is shown as 1%.
    val normalizedPercent = if (percentText == "0") "1" else percentText
    return "Continue $normalizedPercent%,$agoText"
}

/**
 * The dot appears only when the file's update_time is later than the last read time.
 */
internal fun shouldShowProgressDot(updateTime: Long, bookProgress: BookProgress?): Boolean =
    bookProgress != null && updateTime > bookProgress.last_time
