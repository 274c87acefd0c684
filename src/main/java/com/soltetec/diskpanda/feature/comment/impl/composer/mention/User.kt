/*
 * Represents a mentioned user that is also its own mention span: it renders as a colored "@name"
 * and reports itself dirty once the text it covers stops matching that label.
 */
package com.soltetec.diskpanda.feature.comment.impl.composer.mention

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import span.MentionSpan

data class User(
    val id: String,
    var name: String,
) : MentionSpan {
    val spannedName: Spannable
        get() =
            SpannableString("@$name").apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#0579FF")),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

    override fun isDirty(text: Spannable): Boolean {
        val start = text.getSpanStart(this)
        val end = text.getSpanEnd(this)
        // A detached span gives -1 here and counts as clean; a span over "@ann" that is edited to
        // "@an" is dirty.
        return start >= 0 && end >= 0 && text.subSequence(start, end).toString() != "@$name"
    }
}
