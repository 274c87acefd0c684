/*
 * Sets up mention editing on an EditText: it clears the text, installs an editable factory built
 * with BindingSpan for MentionSpan, and makes delete treat a mention as one unit. newSpannable
 * attaches the user object as a span over its own colored label, so that the key handler and
 * isDirty can find and check it.
 */
package com.soltetec.diskpanda.feature.comment.impl.composer.mention

import android.text.Selection
import android.text.Spanned
import android.view.KeyEvent
import android.widget.EditText
import androidx.core.text.toSpannable
import factory.SpannableEditableFactory
import span.MentionSpan
import watcher.BindingSpan

object Weibo : Method {
    override fun init(editText: EditText) {
        editText.setText(null)
        editText.setEditableFactory(SpannableEditableFactory(BindingSpan(MentionSpan::class)))
        // A delete right after a mention first selects the whole mention instead of removing one character
        editText.setOnKeyListener { view, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_DEL || event.action != KeyEvent.ACTION_DOWN) {
                // Only the key-down of delete is handled; other keys and key-up return false, so
                // default handling continues.
                return@setOnKeyListener false
            }
            (view as EditText).run {
                val text = getText()
                val selectionStart = Selection.getSelectionStart(text)
                val selectionEnd = Selection.getSelectionEnd(text)
                val mentions = text.getSpans(selectionStart, selectionEnd, MentionSpan::class.java)
                var selectionChanged = false

                // Only a mention that ends exactly at the selection start is picked. With a bare
                // caret the key is consumed and the mention is only selected, and the next delete
                // removes that selection by default handling.
                mentions.firstOrNull { text.getSpanEnd(it) == selectionStart }?.let { mention ->
                    if (selectionStart == selectionEnd) {
                        selectionChanged = true
                    }
                    Selection.setSelection(text, text.getSpanStart(mention), text.getSpanEnd(mention))
                }

                selectionChanged
            }
        }
    }

    override fun newSpannable(user: User) =
        user.spannedName.let {
            // The user spans the whole label, e.g. 0..4 for "@ann", which is the range that
            // isDirty compares and that delete selects.
            it.toSpannable().also { spannable ->
                spannable.setSpan(
                    user,
                    0,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
}
