/*
 * Bottom-sheet dialog that lists the distinct voice languages found in the stored TTS voice list
 * and reports the tapped one to a listener. initData parses the JSON saved under "xf_tts_voice"
 * and reduces it to unique language codes. It then binds them to the recycler view, showing fixed
 * labels for three Chinese variants and the Locale display language for the rest. The binding is
 * lateinit and is created in onCreateView, so initData must run only after the view is inflated. A
 * click passes the code to the listener set with setListener, then closes the dialog.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogChooseVoiceLanguageBinding
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tts.TtsNameKey
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.math.roundToInt

class ChooseVoiceLanguageDialog : BaseBindingBottomDialogFragment() {
    private lateinit var binding: DialogChooseVoiceLanguageBinding
    private var listener: ChooseVoiceLanguageListener? = null

    companion object {
        fun newInstance(lang: String?): ChooseVoiceLanguageDialog {
            return ChooseVoiceLanguageDialog().apply {
                arguments = bundleOf("lang" to lang)
            }
        }
    }

    override fun dialogHeight(): Int {
        // The sheet height is 70% of the screen height, rounded, so a 2000-pixel screen gives
        // 1400.
        return (CommonUtils.getScreenHeight() * 0.70).roundToInt()
    }

    override fun initView() {
    }

    override fun initData() {
        // Distinct languages of the stored voices
        val map = HashMap<String, String>()
        // A missing or empty "xf_tts_voice" entry parses to null and shows an empty list.
        for (key in JSON.parseArray(
            SPStaticUtils.getString("xf_tts_voice"), TtsNameKey::class.java
        ).orEmpty()) {
            // Each code is stored as both key and value, so the map acts as a set: three voices
            // tagged "en" leave one entry, and voices with a null lang are skipped.
            key.lang?.let { map[it] = it }
        }

        // HashMap iteration has no defined order, so the list order does not follow the stored
        // voice order.
        val list = ArrayList<String>()
        for ((k, _) in map) {
            list.add(k)
        }

        binding.recyclerView.linear()
            .setup(R.layout.adapter_choose_voice, list) {
                onBind { holder, item ->
                    when (item) {
                        "zh-TW" -> {
                            holder.setText(R.id.textView, "中文-台湾")
                        }

                        "zh-HK" -> {
                            holder.setText(R.id.textView, "中文-香港")
                        }

                        "zh-CN" -> {
                            holder.setText(R.id.textView, "中文-普通话")
                        }

                        else -> {
                            // displayLanguage is given in the device's default locale, so "fr"
                            // shows as "French" on an English device.
                            val locale = Locale(item)
                            val languageName = locale.displayLanguage
                            holder.setText(R.id.textView, languageName)
                        }
                    }
                }
                onItemClick { pos, _ ->
                    listener?.onChooseLanguage(getItem(pos))
                    // dismissAllowingStateLoss lets the dialog close even after the host's state
                    // has been saved.
                    dismissAllowingStateLoss()
                }
            }
    }

    override fun initListener() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_choose_voice_language, container, false
        )
        return binding.root
    }

    interface ChooseVoiceLanguageListener {
        fun onChooseLanguage(lang: String?)
    }

    fun setListener(listener: ChooseVoiceLanguageListener) {
        this.listener = listener
    }
}
