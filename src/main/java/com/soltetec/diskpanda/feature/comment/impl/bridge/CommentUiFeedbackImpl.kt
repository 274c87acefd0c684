package com.soltetec.diskpanda.feature.comment.impl.bridge

import android.content.Context
import android.widget.Toast
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback

class CommentUiFeedbackImpl(
    private val context: Context,
) : CommentUiFeedback {
    override fun showShort(message: String) {
        // Uses the context passed in at construction, so its lifetime decides how long toasts can
        // be shown.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
