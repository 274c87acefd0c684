/*
 * Shows a centred text input dialog with an optional title and prefilled content, and opens the
 * keyboard after a short delay. Confirm hands non-blank text to OnEditListener and closes the
 * dialog. Cancel closes the dialog without calling the listener. Both hide the keyboard first.
 */
package com.bradetro.videoplayer.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.bradetro.videoplayer.R
import com.soltetec.diskpanda.utils.gone

class InputEditDialog(
    context: Context,
    val title: String = "",
    val content: String = "",
    val confirmListener: OnEditListener,
) : AppCompatDialog(context, R.style.DialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input_edittext)

        // If the dialog has no window, layout and view setup are skipped entirely.
        val window: Window = window ?: return
        val layoutParams = window.attributes
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // The dialog takes 80% of the screen width, so a 1080 px wide screen gives 864 px.
        layoutParams.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams

        val tvTitle: TextView = findViewById<TextView>(R.id.tvTitle)!!
        val etContent: EditText = findViewById<EditText>(R.id.etContent)!!
        val tvCancel: TextView = findViewById<TextView>(R.id.tvCancel)!!
        val tvConfirm: TextView = findViewById<TextView>(R.id.tvConfirm)!!

        if (title.isBlank()) {
            tvTitle.gone()
        } else {
            tvTitle.text = title
        }

        etContent.setText(content)
        // Puts the cursor after the prefilled text.
        etContent.setSelection(content.length)
        // Open the keyboard once the dialog has been laid out
        etContent.postDelayed({
            etContent.requestFocus()
            val inputMethodManager =
                etContent.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(etContent, InputMethodManager.SHOW_FORCED)
        }, 300L)

        tvConfirm.setOnClickListener { confirmEdit(etContent) }
        tvCancel.setOnClickListener { cancelEdit(etContent) }
    }

    private fun cancelEdit(etContent: EditText) {
        hideSoftInput(etContent)
        dismiss()
    }

    private fun confirmEdit(etContent: EditText) {
        val text = etContent.text.toString()
        // Blank or whitespace-only input is ignored and the dialog stays open.
        if (!text.isBlank()) {
            confirmListener.onConfirm(text)
            hideSoftInput(etContent)
            dismiss()
        }
    }

    private fun hideSoftInput(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so it only has an effect while the view is attached.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    interface OnEditListener {
        fun onConfirm(text: String)
    }
}
