/*
 * Builds a centred single-field text input dialog through a builder. Setters store options, and
 * create() reads them once to inflate dialog_center_input, fill in the title and text, and wire
 * confirm and cancel. Options changed after create() do not reach a dialog that was already built.
 * onCreate then sizes the window to 80% of the screen width. The keyboard is hidden before every
 * dismiss the dialog triggers.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.lxj.xpopup.util.KeyboardUtils
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.listener.DialogAction

class EditInputDialog(context: Context) : AppCompatDialog(context, R.style.DialogStyle) {

    class Builder(private val context: Context) {

        private var listener: DialogAction.EditActionListener? = null
        private var inputType: Int = InputType.TYPE_CLASS_TEXT
        private var title: String = "Note"
        private var maxLength = 999999
        private var initContent = ""
        /**
         * Zero or less places the caret at the end of the initial text; a positive value is
         * clamped to the text length.
         */
        private var initSelectIndex = 0
        /**
         * When true, confirm passes the text on without calling checkListener.
         */
        private var hideDialogConfirm = true
        private var checkListener: DialogAction.CheckInputListener? = null

        fun create(): EditInputDialog {
            val dialog = EditInputDialog(context)

            val view = LayoutInflater.from(context).inflate(R.layout.dialog_center_input, null)
            dialog.setContentView(view)

            // Touching outside does not dismiss the dialog, so the keyboard is only hidden through
            // confirm or cancel.
            dialog.setCanceledOnTouchOutside(false)

            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = title
            val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)

            val etContent = view.findViewById<EditText>(R.id.etContent)
            etContent.inputType = inputType

            //处理键盘弹出
            etContent.postDelayed({
                /**
                 * 这个必须要有
                 * 不然会出现无论view是否获取到了焦点，都无法弹出软键盘的结果
                 */
                etContent.requestFocus()
                // The 500 ms delay gives the dialog time to attach its window before focus is
                // requested and the keyboard is shown.
                KeyboardUtils.showSoftInput(etContent)
            },500)

            val filter: InputFilter = object : InputFilter.LengthFilter(maxLength) {}
            // Assigning the array replaces any filters already on the EditText, and it runs before
            // setText so the initial text is also cut to maxLength.
            etContent.filters = arrayOf(filter)
            // Blank or whitespace-only initial content is not placed in the field.
            if (initContent.isNotBlank()) {
                etContent.setText(initContent)
                if (initSelectIndex > 0) {
                    // Example: with text "hello" and initSelectIndex 8, the caret goes to 5, which
                    // keeps setSelection within range.
                    etContent.setSelection(minOf(initSelectIndex, etContent.length()))
                } else {
                    etContent.setSelection(etContent.length())
                }

            }

            tvConfirm.setOnClickListener {
                val content = etContent.text.toString()
                if (hideDialogConfirm) {
                    listener?.onClick(content)
                    KeyboardUtils.hideSoftInput(etContent)
                    dialog.dismiss()
                } else {
                    // If no checkListener was set, the comparison is false, so confirm does
                    // nothing and the dialog stays open.
                    if (checkListener?.checkInput(content) == true) {
                        listener?.onClick(content)
                        KeyboardUtils.hideSoftInput(etContent)
                        dialog.dismiss()
                    }

                }

            }

            val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
            tvCancel.setOnClickListener {
                KeyboardUtils.hideSoftInput(etContent)
                dialog.dismiss()
            }
            return dialog
        }

        fun setTitle(title: String) = apply { this.title = title }
        fun setInputType(inputType: Int) = apply { this.inputType = inputType }
        fun setInitContent(initContent: String?) = apply {
            this.initContent = initContent ?: ""
        }

        /**
         * Sets the caret index together with the text; the one-argument overload leaves any
         * earlier index in place.
         */
        fun setInitContent(initContent: String?, initIndex: Int) = apply {
            this.initSelectIndex = initIndex
            this.initContent = initContent ?: ""
        }

        fun setHideDialogConfirm(hideDialogConfirm: Boolean) = apply {
            this.hideDialogConfirm = hideDialogConfirm
        }

        fun setListener(listener: DialogAction.EditActionListener) = apply {
            this.listener = listener
        }

        fun setCheckListener(checkListener: DialogAction.CheckInputListener) = apply{
            this.checkListener = checkListener
        }

        fun setMaxLength(length: Int) = apply { this.maxLength = length }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {

            val layoutParams = it.attributes

            // Example: a screen 1080 px wide gives a dialog 864 px wide.
            layoutParams.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            it.attributes = layoutParams

        }
    }
}
