/*
 * Shows the device's installed text-to-speech engines in a list and marks the one saved in
 * settings, or the system default when none is saved. Tapping an engine hands it to a registered
 * listener and then closes the dialog. initData uses a short-lived TextToSpeech instance to read
 * the engines and then binds them to the recycler view. The binding must already be inflated by
 * onCreateView before initData uses it.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.android.read.utils.SettingManager
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.DialogChooseLocalVoiceBinding
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.setup

class ChooseLocalVoiceDialog : BaseBindingCenterDialogFragment() {

    interface OnChooseLocalVoiceListener {
        fun onChooseVoice(engine: TextToSpeech.EngineInfo)
    }

    /**
     * Stays null until setListener is called; without a listener, a tap only dismisses the dialog.
     */
    private var listener: OnChooseLocalVoiceListener? =
        null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_choose_local_voice, container, false)
        return binding.root
    }

    override fun initView() {
    }

    override fun initData() {
        var selectVoice = SettingManager.getInstance().getTTSReadVoicer(6)
        val speech = TextToSpeech(this.context, null)
        // No saved voice: fall back to the system's default engine
        if (selectVoice == "") {
            // A null default engine becomes an empty string, so no row gets the check mark.
            selectVoice = speech.defaultEngine ?: ""
        }
        val engines = speech.engines
        // The engine list has already been read, so the instance is released before the rows are
        // bound.
        speech.shutdown()
        binding.recyclerView.linear().setup(R.layout.adapter_local_voice_item, engines) {
            onBind { holder, info ->
                holder.setText(R.id.textView, info.label)
                // Rows are matched on the engine's package name, not its visible label.
                if (selectVoice == info.name) {
                    holder.setVisible(R.id.ivSelect, true)
                } else {
                    holder.setVisible(R.id.ivSelect, false)
                }
            }
            onItemClick { position, view ->
                val listener = this@ChooseLocalVoiceDialog.listener
                if (listener != null) {
                    listener.onChooseVoice(getItem(position))
                }
                // Dismissing this way avoids an exception if the host's state was already saved.
                this@ChooseLocalVoiceDialog.dismissAllowingStateLoss()
            }
        }
    }

    override fun initListener() {
    }

    fun setListener(listener: OnChooseLocalVoiceListener) {
        this.listener = listener
    }

    private lateinit var binding: DialogChooseLocalVoiceBinding
}
