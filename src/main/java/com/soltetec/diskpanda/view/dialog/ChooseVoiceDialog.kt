/*
 * Shows a full-screen dialog with two tabs for picking a text-to-speech voice: online voices from
 * a cached or fetched voice list, and the speech engines installed on the device. Each tab
 * fragment reports a pick through its own listener interface, and the dialog passes it to the
 * caller's listener and then dismisses itself. The online tab filters voices by the
 * country-language code kept in SettingManager, highlights the saved voice, and can switch
 * language through ChooseVoiceLanguageDialog. A third fragment lists Microsoft TTS voices by
 * locale prefix. A pick made before setListener is called reaches no listener.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.fastjson.JSON
import com.android.read.utils.SettingManager
import com.bradetro.microsofttts.TTSVoice
import com.bradetro.microsofttts.bean.Voice
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.TabLayoutPagerAdapter
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.base.BaseBindingFullScreenDialogFragment
import com.soltetec.diskpanda.databinding.CommonRecyclerViewLayout2Binding
import com.soltetec.diskpanda.databinding.DialogChooseVoiceBinding
import com.soltetec.diskpanda.databinding.FragmentChooseOnlineVoiceBinding
import com.soltetec.diskpanda.model.VoiceResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tts.TtsNameKey
import java.util.Locale

/**
 * The host dialog holds the two caller listeners and builds the pager. Both tab fragments are
 * created fresh in initData, each time that method runs.
 */
class ChooseVoiceDialog : BaseBindingFullScreenDialogFragment<DialogChooseVoiceBinding>(R.layout.dialog_choose_voice) {


    companion object {
        /**
         * A null lang is stored as "". ttsType chooses the tab that opens first: 6 opens the
         * offline engine tab, and any other value opens the online tab.
         */
        fun newInstance(lang: String?, ttsType: Int): ChooseVoiceDialog {
            val newInstance = ChooseVoiceDialog()
            newInstance.lang = lang ?: ""
            newInstance.ttsType = ttsType
            return newInstance
        }
    }

    /**
     * This value is handed to OnlineVoiceFragment.newInstance. That fragment reads it only in
     * getVoice, after a network fetch.
     */
    private var lang: String by arg()
    private var ttsType: Int by arg()

    /**
     * Both are null until setListener runs. While null, a pick still dismisses the dialog but is
     * reported to no one.
     */
    private var onlineListener: OnlineVoiceFragment.OnSelectVoiceListener? = null
    private var localListener: LocalVoiceFragment.OnChooseLocalVoiceListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChooseVoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {}

    /**
     * Each tab fragment gets a wrapper listener that first forwards the pick to the caller's
     * listener and then dismisses the whole dialog.
     */
    override fun initData() {
        val onlineVoiceFragment = OnlineVoiceFragment.newInstance(lang)
        onlineVoiceFragment.setListener(object : OnlineVoiceFragment.OnSelectVoiceListener {
            override fun onVoiceSelect(ttsNameKey: TtsNameKey) {
                onlineListener?.onVoiceSelect(ttsNameKey)
                dismissAllowingStateLoss()
            }

        })
        val localVoiceFragment = LocalVoiceFragment()
        localVoiceFragment.setListener(object : LocalVoiceFragment.OnChooseLocalVoiceListener {
            override fun onChooseVoice(engine: TextToSpeech.EngineInfo) {
                localListener?.onChooseVoice(engine)
                dismissAllowingStateLoss()
            }
        })
        val fragmentArrayList = ArrayList<Fragment>()
        fragmentArrayList.apply {
            add(onlineVoiceFragment)
            add(localVoiceFragment)
        }

        // The titles must follow the order of fragmentArrayList. Index 0 is the online tab and
        // index 1 is the offline tab.
        val mTitles = arrayOf("", "").apply {
            set(0, this@ChooseVoiceDialog.getString(com.android.resources.R.string.online))
            set(1, this@ChooseVoiceDialog.getString(com.android.resources.R.string.offline_voice))
        }

        val mAdapter = TabLayoutPagerAdapter(childFragmentManager, fragmentArrayList, mTitles)
        binding.viewPager.adapter = mAdapter
        // setupWithViewPager builds the tabs from the adapter's titles, so the tabs and the pages
        // stay in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Type 6 jumps straight to the offline page without animation. For example, ttsType 6
        // opens "offline_voice", and ttsType 5 stays on "online".
        if (ttsType == 6) {
            binding.viewPager.setCurrentItem(1, false)
        }
    }

    override fun initListener() {
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    /**
     * Only references are stored. They are read when a pick happens, so they can be replaced at
     * any time before that.
     */
    fun setListener(
        onlineListener: OnlineVoiceFragment.OnSelectVoiceListener,
        localListener: LocalVoiceFragment.OnChooseLocalVoiceListener
    ) {
        this.onlineListener = onlineListener
        this.localListener = localListener
    }


    /**
     * Lists the online voices for one country-language code. It reads them from the "xf_tts_voice"
     * cache, or fetches them with getVoice when the cache is blank. It marks the saved voice and
     * reports a tapped voice through OnSelectVoiceListener.
     */
    class OnlineVoiceFragment : BaseBindingFragment(R.layout.fragment_choose_online_voice) {


        /**
         * Assigned inside the recyclerView setup block. Both the getVoice callback and the
         * language-change callback call setList on it.
         */
        private lateinit var adapter: BaseAdapter<TtsNameKey>

        private val binding: FragmentChooseOnlineVoiceBinding by viewBinding(
            FragmentChooseOnlineVoiceBinding::class.java,
            CreateMethod.BIND
        )

        override fun initView() {}

        override fun initData() {


            val list = ArrayList<TtsNameKey>()

            // This cache holds the whole voice list as JSON, for every language. getVoice writes
            // it after a successful fetch.
            val voiceJson = SPStaticUtils.getString("xf_tts_voice")
            // On a blank cache the list handed to the adapter starts empty. getVoice later fills
            // it through adapter.setList.
            if (voiceJson.isNullOrBlank()) {
                getVoice()
            } else {
                // With no saved country, only entries whose lang is exactly "en" are kept.
                // Otherwise matching is exact too: a saved "zh-CN" keeps only entries with lang
                // "zh-CN".
                if (SettingManager.getInstance().onlineTtsCountryLang.isNullOrBlank()) {
                    JSON.parseArray(voiceJson, TtsNameKey::class.java)
                        .forEach {
                            if (it.lang == "en") {
                                list.add(it)
                            }
                        }
                } else {
                    JSON.parseArray(voiceJson, TtsNameKey::class.java)
                        .forEach {
                            if (it.lang == SettingManager.getInstance().onlineTtsCountryLang) {
                                list.add(it)
                            }
                        }
                }
            }
            // Type 6 means a local engine is in use, so no online voice is highlighted. Otherwise
            // the first entry whose key equals the voicer stored for type 5 is flagged. If nothing
            // matches, nothing is flagged.
            if (SettingManager.getInstance().ttsType != 6) {
                val ttsReadVoicer = SettingManager.getInstance().getTTSReadVoicer(5)
                list.firstOrNull { it.key == ttsReadVoicer }
                    ?.apply {
                        isSelect = true
                    }
            }
            // The three Chinese codes have fixed labels. Any other code is shown as its Locale
            // display language in the device's language, so "fr" shows as "French" on an English
            // device.
            val countryLang = SettingManager.getInstance().onlineTtsCountryLang
            if (countryLang.isNullOrBlank()) {
                binding.tvCountry.setText(Locale("en").displayLanguage)
            } else {
                when (countryLang) {
                    "zh-CN" -> {
                        binding.tvCountry.text = "中文-普通话"
                    }
                    "zh-TW" -> {
                        binding.tvCountry.text = "中文-台湾"
                    }
                    "zh-HK" -> {
                        binding.tvCountry.text = "中文-香港"
                    }
                    else -> {
                        binding.tvCountry.setText(
                            Locale(countryLang).displayLanguage
                        )
                    }
                }
            }

            // The adapter reference is captured here for later setList calls. onBind colours the
            // flagged voice in mainBlue and every other voice in main_text_color.
            binding.recyclerView.linear().setup(R.layout.adapter_choose_voice, list) {
                this@OnlineVoiceFragment.adapter = this
                onBind { holder, item ->
                    val textView = holder.getView<TextView>(R.id.textView)
                    textView.text = item.name
                    if (item.isSelect) {
                        textView.setTextColor(colorInt(this@OnlineVoiceFragment.context, R.color.mainBlue))
                    } else {
                        textView.setTextColor(colorInt(this@OnlineVoiceFragment.context, R.color.main_text_color))
                    }
                }
                // The listener is told first, then the tapped voice's lang becomes the saved
                // country, so the next opening filters to that language.
                onItemClick { position, view ->
                    listener?.onVoiceSelect(getItem(position))
                    SettingManager.getInstance().saveOnlineTtsCountryLang(getItem(position).lang)
                }
            }

        }

        override fun initListener() {
            // The language dialog opens with the current saved country passed in.
            binding.flChooseLanguage.setOnClickListener {
                val newInstance = ChooseVoiceLanguageDialog.newInstance(
                    SettingManager.getInstance().onlineTtsCountryLang
                )
                newInstance.setListener(object : ChooseVoiceLanguageDialog.ChooseVoiceLanguageListener {
                    override fun onChooseLanguage(country: String?) {


                        // The list is rebuilt from the cache with exact lang matching, and a null
                        // parse result gives an empty list. Nothing in this callback stores the
                        // country. It is saved only when a voice is tapped, and no voice is
                        // re-highlighted here.
                        adapter.setList(
                            JSON.parseArray(
                                SPStaticUtils.getString("xf_tts_voice"),
                                TtsNameKey::class.java
                            )
                                ?.filter { it.lang == country } ?: arrayListOf())
                        // These are the same label rules as in initData. A null country becomes an
                        // empty Locale code before displayLanguage is read.
                        when (country) {

                            "zh-CN" -> {
                                binding.tvCountry.text = "中文-普通话"
                            }
                            "zh-TW" -> {
                                binding.tvCountry.text = "中文-台湾"
                            }
                            "zh-HK" -> {
                                binding.tvCountry.text = "中文-香港"
                            }
                            else -> {
                                binding.tvCountry.setText(Locale(country ?: "").displayLanguage)
                            }
                        }
                    }

                })
                newInstance.show(childFragmentManager, "ChooseVoiceLanguageDialog")
            }
        }

        /**
         * Called with the tapped TtsNameKey. The host dialog wraps this to forward the pick and
         * then dismiss.
         */
        interface OnSelectVoiceListener {
            fun onVoiceSelect(ttsNameKey: TtsNameKey)
        }

        private var listener: OnSelectVoiceListener? = null

        fun setListener(listener: OnSelectVoiceListener) {
            this.listener = listener
        }


        companion object {
            /**
             * The lang is put into the arguments under "lang", which is where getVoice reads it.
             */
            fun newInstance(lang: String?): OnlineVoiceFragment {

                return OnlineVoiceFragment().apply {
                    arguments = bundleOf("lang" to lang)
                }
            }
        }


        /**
         * Fetches the voice list, caches all of it as JSON under "xf_tts_voice", then keeps the
         * entries for the argument lang and flags the saved voice. This is the same filtering the
         * cached path does.
         */
        private fun getVoice() {

            // The loading view is shown on subscribe and hidden on either next or error. On error
            // the list stays as it was and the cache is not written.
            Api.novelVoice.request()
                .compose(RxUtils.rxTranslate2Bean(VoiceResponse::class.java))
                .transform(this)
                .subscribeTo(onSubscribe = {

                    showLoadingView()

                }, onNext = {
                    hideLoadingView()
                    // A blank lang shows the "en" voices, as the cached path does.
                    val lang = arguments?.getString("lang")?.takeIf { l -> l.isNotBlank() } ?: "en"

                    SPStaticUtils.put("xf_tts_voice", JSON.toJSONString(it.list))
                    val langList = it.list?.filter { item ->
                        item.lang == lang
                    } ?: arrayListOf()
                    if (SettingManager.getInstance().ttsType != 6) {
                        // This marks the voice the same way as the cached path: only when ttsType
                        // is not 6, using the voicer stored for type 5, and only the first key
                        // match.
                        val ttsReadVoicer = SettingManager.getInstance().getTTSReadVoicer(5)
                        langList.firstOrNull { item -> item.key == ttsReadVoicer }
                            ?.apply {
                                isSelect = true
                            }
                    }
                    adapter.setList(langList)
                }, onError = {
                    hideLoadingView()
                })
        }
    }


    /**
     * Lists the voices from TTSVoice.provides whose locale starts with the saved country code.
     * Tapping a voice saves that voice's locale as the country.
     */
    class MicrosoftVoiceFragment : BaseBindingFragment(R.layout.fragment_choose_online_voice) {


        /**
         * Assigned at the end of the setup block, and used by the language-change callback.
         */
        private lateinit var adapter: BaseAdapter<Voice>

        internal val binding: FragmentChooseOnlineVoiceBinding by viewBinding(
            FragmentChooseOnlineVoiceBinding::class.java,
            CreateMethod.BIND
        )

        override fun initView() {}

        override fun initData() {

            // A blank or null saved country falls back to "en".
            val lang = SettingManager.getInstance().onlineTtsCountryLang.let {
                if (it.isNullOrBlank()) "en" else SettingManager.getInstance().onlineTtsCountryLang
            }
            val list = ArrayList<Voice>()
            // Matching is by prefix. "en" keeps locales such as "en-US" and "en-GB", while "zh-CN"
            // keeps only locales that begin with "zh-CN".
            TTSVoice.provides(requireContext()).forEach {
                if (it.locale.startsWith(lang)) {
                    list.add(it)
                }
            }
            // Each voice is shown by its shortName, and a flagged voice is coloured mainBlue.
            binding.recyclerView.linear().setup(R.layout.adapter_choose_voice, list) {
                onBind { holder, item ->
                    val textView = holder.getView<TextView>(R.id.textView)
                    textView.text = item.shortName
                    if (item.isSelect) {
                        textView.setTextColor(colorInt(this@MicrosoftVoiceFragment.context, R.color.mainBlue))
                    } else {
                        textView.setTextColor(colorInt(this@MicrosoftVoiceFragment.context, R.color.main_text_color))
                    }
                }
                // The full locale of the tapped voice is stored. For example, tapping an "en-GB"
                // voice saves "en-GB", so the next opening lists only "en-GB" voices.
                onItemClick { position, view ->
                    SettingManager.getInstance().saveOnlineTtsCountryLang(getItem(position).locale)
                }
                this@MicrosoftVoiceFragment.adapter = this
            }
            val countryLang = SettingManager.getInstance().onlineTtsCountryLang
            if (countryLang.isNullOrBlank()) {
                binding.tvCountry.setText(Locale("en").displayLanguage)
            } else {
                when (countryLang) {
                    "zh-CN" -> {
                        binding.tvCountry.text = "中文-普通话"
                    }
                    "zh-TW" -> {
                        binding.tvCountry.text = "中文-台湾"
                    }
                    "zh-HK" -> {
                        binding.tvCountry.text = "中文-香港"
                    }
                    else -> {
                        binding.tvCountry.setText(
                            Locale(countryLang).displayLanguage
                        )
                    }
                }
            }
        }

        override fun initListener() {
            // Opens the language dialog with the current saved country.
            binding.flChooseLanguage.setOnClickListener {
                val newInstance = ChooseVoiceLanguageDialog.newInstance(
                    SettingManager.getInstance().onlineTtsCountryLang
                )
                newInstance.setListener(object : ChooseVoiceLanguageDialog.ChooseVoiceLanguageListener {
                    override fun onChooseLanguage(country: String?) {


                        // The voice list is asked for again and filtered by prefix on the chosen
                        // country. A null country is turned into an empty prefix with orEmpty.
                        adapter.setList(TTSVoice.provides(requireContext()).filter {
                            it.locale.startsWith(country.orEmpty())
                        })
                        // These are the same fixed Chinese labels and Locale fallback as in
                        // initData.
                        when (country) {

                            "zh-CN" -> {
                                binding.tvCountry.text = "中文-普通话"
                            }
                            "zh-TW" -> {
                                binding.tvCountry.text = "中文-台湾"
                            }
                            "zh-HK" -> {
                                binding.tvCountry.text = "中文-香港"
                            }
                            else -> {
                                binding.tvCountry.setText(Locale(country ?: "").displayLanguage)
                            }
                        }
                    }

                })
                newInstance.show(childFragmentManager, "ChooseVoiceLanguageDialog")
            }
        }

        interface OnSelectVoiceListener {
            fun onVoiceSelect(ttsNameKey: TtsNameKey)
        }

        private var listener: OnSelectVoiceListener? = null

        fun setListener(listener: OnSelectVoiceListener) {
            this.listener = listener
        }


        companion object {
            /**
             * The lang is stored in the arguments under "lang".
             */
            fun newInstance(lang: String?): MicrosoftVoiceFragment {

                return MicrosoftVoiceFragment().apply {
                    arguments = bundleOf("lang" to lang)
                }
            }
        }

    }

    /**
     * Lists the text-to-speech engines installed on the device. A tick marks the engine in use,
     * and a tapped EngineInfo goes to OnChooseLocalVoiceListener.
     */
    class LocalVoiceFragment : BaseBindingFragment(R.layout.common_recycler_view_layout2) {

        private val binding: CommonRecyclerViewLayout2Binding by viewBinding(
            CommonRecyclerViewLayout2Binding::class.java,
            CreateMethod.BIND
        )


        override fun initView() {}

        override fun initData() {
            // This is the engine name saved for type 6, the local-engine mode.
            val defaultVoicer = SettingManager.getInstance().getTTSReadVoicer(6)

            // The instance is made without an init listener. It is used only to read engines and
            // defaultEngine, and is shut down at the end of this method.
            val speector = TextToSpeech(context,null)

            // The tick target is set only in type 6 mode. It is the saved engine, or the system
            // default engine when nothing is saved. For example, an unsaved voicer with system
            // default X gives X.
            val defaultE = if (SettingManager.getInstance().ttsType == 6){
                if (defaultVoicer == ""){
                    speector.defaultEngine ?: ""
                }else{
                    defaultVoicer
                }
            }else{
                ""
            }
            // The engine list is read from the speech instance here, before shutdown runs.
            binding.recyclerView.linear().setup(R.layout.adapter_local_voice_item, speector.engines) {

                onBind { holder, info ->

                    holder.setText(R.id.textView, info.label)

                    // An engine is ticked when its name equals defaultE. Outside type 6 mode, no
                    // saved or default engine is used for this match.
                    if (defaultE == info.name){
                        holder.setVisible(R.id.ivSelect,true)
                    }else{
                        holder.setVisible(R.id.ivSelect,false)
                    }
                }
                // Only the listener is called here. Saving the chosen engine is left to whoever
                // receives it.
                onItemClick { position, _ ->
                    listener?.onChooseVoice(getItem(position))
                }
            }
            // Shutdown runs after engines and defaultEngine have been read, because both come from
            // this instance.
            speector.shutdown()
        }

        /**
         * Called with the tapped EngineInfo. The host dialog forwards it and then dismisses.
         */
        interface OnChooseLocalVoiceListener {
            fun onChooseVoice(engine: TextToSpeech.EngineInfo)
        }


        override fun initListener() {

        }

        private var listener: OnChooseLocalVoiceListener? = null

        fun setListener(listener: OnChooseLocalVoiceListener) {
            this.listener = listener
        }
    }
}
