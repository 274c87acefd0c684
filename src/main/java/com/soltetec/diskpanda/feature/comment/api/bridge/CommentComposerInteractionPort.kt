package com.soltetec.diskpanda.feature.comment.api.bridge

import android.content.Context
import android.widget.EditText

/**
 * Opens the at-user picker and registers the composer's EditText; both calls take the same
 * untyped, nullable holder, so implementations must check what they receive.
 */
interface CommentComposerInteractionPort {
    fun showAtUserDialog(
        context: Context,
        readOnly: Int,
        holder: Any?
    )

    fun registerEditText(
        holder: Any?,
        editText: EditText
    )
}
