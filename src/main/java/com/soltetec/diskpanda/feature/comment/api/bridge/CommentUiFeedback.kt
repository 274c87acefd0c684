/*
 * Shows a short text message as user feedback.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

interface CommentUiFeedback {
    fun showShort(message: String)
}
