package com.soltetec.diskpanda.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.databinding.FragmentChooseLanguageBinding
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.view.dialog.BaseBindingCenterDialogFragment
import java.util.Locale

/**
 * Full-screen language picker. Every language the device knows is listed once, by its name in the
 * device language, sorted by name; the side bar jumps to the first name starting with a letter. The
 * language [currLang] (a code such as "en") is highlighted. A tap hands the code and the name to the
 * listener and closes the picker.
 */
class ChooseLanguageDialog : BaseBindingCenterDialogFragment() {
    companion object {
        fun newInstance(currLang: String?): ChooseLanguageDialog {
            return ChooseLanguageDialog().apply {
                this.currLang = currLang ?: ""
            }
        }
    }

    interface ChooseLanguageListener {
        fun onChoose(language: String, languageName: String)
    }

    private lateinit var binding: FragmentChooseLanguageBinding
    private var currLang by arg<String>()
    private var listener: ChooseLanguageListener? = null
    private lateinit var adapter: BaseAdapter<Locale>

    fun setListener(listener: ChooseLanguageListener) {
        this.listener = listener
    }

    override fun initWidth(): Float = 1f

    override fun initHeight(): Float = 1f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
    }

    override fun initData() {
        val languages = getAllLanguages()
        binding.recyclerView.linear().setup(R.layout.adapter_choose_login_language, languages.toMutableList()) {
            adapter = this@setup
            onBind { holder, locale ->
                holder.setText(R.id.textView, locale.displayLanguage)
                holder.setTextColorRes(
                    R.id.textView,
                    if (locale.language == currLang) R.color.color_main else R.color.main_text_color
                )
            }
            onItemClick { position, _ ->
                val locale = getItem(position)
                listener?.onChoose(locale.language, locale.displayLanguage)
                dismissAllowingStateLoss()
            }
        }
        binding.sideBar.setIndexItems(
            *languages.map { it.displayLanguage.take(1).uppercase() }.distinct().toTypedArray()
        )
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { dismissAllowingStateLoss() }
        binding.sideBar.setOnSelectIndexItemListener { index ->
            val position = adapter.data.indexOfFirst { it.displayLanguage.uppercase().startsWith(index) }
            if (position >= 0) {
                (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            }
        }
    }

    private fun getAllLanguages(): List<Locale> {
        // One locale per language code, without country, e.g. Locale("de") for every German
        // variant; languages without a display name are left out.
        return Locale.getAvailableLocales()
            .map { it.language }
            .filter { it.isNotBlank() }
            .distinct()
            .map { Locale(it) }
            .filter { it.displayLanguage.isNotBlank() && it.displayLanguage != it.language }
            .sortedBy { it.displayLanguage }
    }
}
