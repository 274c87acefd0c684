/*
 * Builds a platform-styled AlertDialog from values gathered through chained setters. Each setter
 * stores one value and returns the builder. create reads them all at that moment and returns a new
 * dialog without showing it.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.soltetec.diskpanda.listener.DialogAction

/**
 * Centered hint dialog: a title, a message, and a positive button that runs the action listener;
 * the negative button closes the dialog and runs the negative action listener, if one is set.
 */
class MsgHintDialog {

    /**
     * The context may be null here, but create throws a NullPointerException if it still is.
     */
    class Builder(private val context: Context?) {

        private var title: String = ""
        private var content: String = ""
        /**
         * Null until set, and create then falls back to the ok string resource. negativeText falls
         * back to cancel in the same way.
         */
        private var positiveText: String? = null
        private var negativeText: String? = null
        /**
         * On by default. Once setNegativeGone clears it, negativeText and the negative listener
         * are not used.
         */
        private var showNegative = true
        private var cancelable = true
        private var listener: DialogAction.ActionListener? = null
        private var negativeListener: DialogAction.ActionListener? = null

        fun create(): AlertDialog {
            val ctx = context!!
            val builder = AlertDialog.Builder(ctx)
            // A blank title shows the message alone.
            if (title.isNotBlank()) {
                builder.setTitle(title)
            }
            builder.setMessage(content)
            builder.setCancelable(cancelable)
            builder.setPositiveButton(
                positiveText ?: ctx.getString(com.android.resources.R.string.ok)
            ) { dialog, _ ->
                dialog.dismiss()
                listener?.onClick()
            }
            if (showNegative) {
                builder.setNegativeButton(
                    negativeText ?: ctx.getString(com.android.resources.R.string.cancel)
                ) { dialog, _ ->
                    dialog.dismiss()
                    negativeListener?.onClick()
                }
            }
            // The caller must call show on the result. Calling create again builds a second,
            // separate dialog.
            return builder.create()
        }

        fun setTitle(title: String) = apply { this.title = title }

        fun setContent(content: String) = apply { this.content = content }

        fun setPositiveText(positiveText: String) = apply { this.positiveText = positiveText }

        fun setNegativeText(negativeText: String) = apply { this.negativeText = negativeText }

        fun setNegativeGone() = apply { this.showNegative = false }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setActionListener(listener: DialogAction.ActionListener) = apply {
            this.listener = listener
        }

        fun setNegativeActionListener(listener: DialogAction.ActionListener) = apply {
            this.negativeListener = listener
        }
    }
}
