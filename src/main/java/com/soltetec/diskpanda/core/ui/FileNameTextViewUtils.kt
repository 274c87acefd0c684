/*
 * Writes a file name into a TextView. Downloaded files get an icon span before the name, and
 * others get plain text.
 */
package com.soltetec.diskpanda.core.ui

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorRes

fun setFileNameTextView(
    context: Context?, textView: TextView, textSize: Int, @ColorRes textColor: Int,
    name: String?, fileDownloadStatus: Boolean
) {
    if (fileDownloadStatus) {
        // A null context falls back to the TextView's own context.
        val localContext = context ?: textView.context
        SpanUtils.with(textView)
            .appendImage(getDownloadedIconBitmap(localContext), 1)
            .append(" $name")
            .setFontSize(textSize, true)
            .setForegroundColor(localContext.getColor(textColor))
            .create()
    } else {
        // textSize and textColor are not applied here, so the view keeps its current style.
        textView.text = name
    }
}
