/*
 * A bottom-sheet dialog that collects one line of feedback text and hands it to a caller-supplied
 * listener. The binding is lateinit and is assigned only in onCreateView, so initView and
 * initListener must run after it. Once the view is set up, the text field takes focus and the soft
 * keyboard opens. Pressing send passes any non-empty text to the listener and closes the dialog.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogTestSpeedFeedBackBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.utils.KeyboardUtils

class TestSpeedFeedBackDialog : BaseBindingBottomDialogFragment() {
    private lateinit var binding: DialogTestSpeedFeedBackBinding

    private var listener: DialogAction.EditActionListener? = null

    override fun initData() {

    }

    override fun initListener() {
        binding.tvSend.setOnClickListener {
            val text = binding.editText.text.toString()
            // An empty field leaves the dialog open and sends nothing. Whitespace-only text is not
            // empty, so it is still sent.
            if (text.isEmpty()) {
                return@setOnClickListener
            }

            listener?.onClick(text)
            dismiss()
        }
    }

    override fun initView() {
        // Focus and the keyboard are deferred 200 ms by posting to the edit text's queue, not done
        // straight away.
        binding.editText.postDelayed({
            binding.editText.requestFocus()
            KeyboardUtils.showSoftInput(binding.editText)
        }, 200)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_test_speed_feed_back, container, false)
        return binding.root
    }

    /**
     * The listener is optional: with none set, send still dismisses the dialog but the text is
     * dropped.
     */
    fun setListener(listener: DialogAction.EditActionListener) {
        this.listener = listener
    }
}
