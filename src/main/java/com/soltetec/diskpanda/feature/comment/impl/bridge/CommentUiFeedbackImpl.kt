/*
 * Shows short toast messages for the comment feature. It uses the injected application context, so
 * the class keeps no Activity reference.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import android.content.Context
import android.widget.Toast
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class CommentUiFeedbackImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : CommentUiFeedback {
    override fun showShort(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
