package watcher

import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpanWatcher
import android.text.Spanned
import android.text.TextWatcher
import android.text.Editable
import span.MentionSpan
import kotlin.reflect.KClass

/**
 * Kept on an editable so that spans of [spanClass] stay bound to the text they were inserted
 * with: after every edit, a span whose text was changed (isDirty) is removed, so a partly edited
 * mention becomes plain text.
 */
class BindingSpan(private val spanClass: KClass<out MentionSpan>) : SpanWatcher, TextWatcher, NoCopySpan {

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {
    }

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {
    }

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        s.getSpans(0, s.length, spanClass.java)
            .filter { it.isDirty(s) }
            .forEach { s.removeSpan(it) }
    }

    companion object {
        /** Flags used when the watcher is attached to a whole editable. */
        const val ATTACH_FLAGS = Spanned.SPAN_INCLUSIVE_INCLUSIVE or (100 shl Spanned.SPAN_PRIORITY_SHIFT)
    }
}
