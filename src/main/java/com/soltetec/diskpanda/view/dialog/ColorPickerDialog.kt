package com.soltetec.diskpanda.view.dialog

import android.graphics.Color
import androidx.core.widget.doAfterTextChanged
import com.android.read.utils.SettingManager
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseSimpleBottomSheetDialogFragment
import com.soltetec.diskpanda.databinding.CustomColorLayoutBinding

/**
 * Custom reader colors: the radio group picks the target (1 background, 2 body text, 3 title,
 * 4 title and body) and each color picked by drag or typed as eight hex digits (alpha first) is
 * handed to the listener with that target as dialogId.
 */
class ColorPickerDialog :
    BaseSimpleBottomSheetDialogFragment<CustomColorLayoutBinding>(R.layout.custom_color_layout) {

    interface ColorPickerListener {
        fun onColorChanged(color: Int, dialogId: Int)
    }

    private var listener: ColorPickerListener? = null
    private var dialogId = 1

    fun setListener(listener: ColorPickerListener) {
        this.listener = listener
    }

    override fun initView() {
        binding.rbBg.isChecked = true
        showColor(SettingManager.getInstance().customBgColor)
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.rgCustomColor.setOnCheckedChangeListener { _, checkedId ->
            dialogId = when (checkedId) {
                R.id.rbText -> 2
                R.id.rbTitle -> 3
                R.id.rbTitleAndText -> 4
                else -> 1
            }
            // The picker starts from the saved color of the new target.
            showColor(
                when (dialogId) {
                    1 -> SettingManager.getInstance().customBgColor
                    3 -> SettingManager.getInstance().customTitleColor
                    else -> SettingManager.getInstance().customTextColor
                }
            )
        }
        // Only user drags are forwarded, so setInitialColor does not echo back into the listener.
        binding.colorPicker.subscribe { color, fromUser, _ ->
            if (fromUser) {
                binding.etColor.setText(String.format("%08X", color))
                listener?.onColorChanged(color, dialogId)
            }
        }
        binding.etColor.doAfterTextChanged {
            val text = it?.toString().orEmpty()
            if (text.length == 8 && binding.etColor.hasFocus()) {
                // Partial or invalid text throws from parseColor and is ignored.
                runCatching { Color.parseColor("#$text") }.getOrNull()?.let { color ->
                    binding.colorPicker.setInitialColor(color)
                    listener?.onColorChanged(color, dialogId)
                }
            }
        }
    }

    private fun showColor(color: Int) {
        binding.colorPicker.setInitialColor(color)
        binding.etColor.setText(String.format("%08X", color))
    }
}
