/*
 * Drives a text-to-speech control panel. On creation it builds a voice map, picks the voice label
 * to show and creates a presenter for the stored engine type, reading the saved "content" text.
 * Speed options, timer options, voice label and pause flag live in one StateFlow, changed by the
 * public controls and by presenter callbacks. Every control is a no-op until the presenter is
 * assigned, and switching engine type tears the presenter down and repeats initialization.
 */
package com.soltetec.diskpanda.compose.ui.channel

import android.content.Context
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.android.resources.R
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tts.AbsTTSPresenter
import com.soltetec.diskpanda.utils.tts.OnTTSReadListener
import com.soltetec.diskpanda.utils.tts.TtsNameKey
import com.soltetec.diskpanda.view.activity.ChooseTimerDialog
import com.soltetec.diskpanda.view.dialog.TtsControllerDialogFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class TtsControllerViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Receives stop and read-complete events; until setListener is called it is null and those
     * events are dropped.
     */
    private var ttsListener: OnTtsControllerListener? = null
    /**
     * Assigned only in initListen, which runs in a coroutine, hence the isInitialized checks in
     * every public method.
     */
    private lateinit var ttsPresenter: AbsTTSPresenter
    /**
     * Declared above _uiState, so the initial timer list reads false and 0 here and none of the
     * presets starts selected.
     */
    private var customTimer = false
    private var timerMinute: Int = 0

    /**
     * Speed values are about 50 per 1.0x of their labels, e.g. 1.5 → 75 and 0.75 → 38; an entry
     * starts selected only if it equals the saved speed. The timer with minute 0 and the trailing
     * true is the custom entry, later found by its custom flag.
     */
    private val _uiState = MutableStateFlow(
        TtsControllerUiState(
            listOf(
                TtsSpeed(
                    "0.5",
                    25,
                    SettingManager.articleTtsSpeed == 25
                ),
                TtsSpeed(
                    "0.75",
                    38,
                    SettingManager.articleTtsSpeed == 38
                ),
                TtsSpeed(
                    context.getString(R.string.normal),
                    50,
                    SettingManager.articleTtsSpeed == 50
                ),
                TtsSpeed(
                    "1.25",
                    62,
                    SettingManager.articleTtsSpeed == 62
                ),
                TtsSpeed(
                    "1.5",
                    75,
                    SettingManager.articleTtsSpeed == 75
                ),
                TtsSpeed(
                    "2.0",
                    100,
                    SettingManager.articleTtsSpeed == 100
                )
            ),
            listOf(
                TtsTimer("15${context.getString(R.string.minute)}", 15, timerMinute == 15),
                TtsTimer("30${context.getString(R.string.minute)}", 30, timerMinute == 30),
                TtsTimer("60${context.getString(R.string.minute)}", 60, timerMinute == 60),
                TtsTimer(context.getString(R.string.customize), 0, customTimer, true)
            ),
            "",
            false
        )
    )

    val uiState = _uiState.asStateFlow()

    private val listener = object : OnTTSReadListener {
        override fun onTTSInitStart(ttsType: Int) {
        }

        // Replaces only the selected timer's label with the remaining time, converting seconds to
        // milliseconds, e.g. 90 → 90000L; setTimerMinute and showCustomTimer restore the labels
        // when the timer is cancelled.
        override fun onTtsTimerSecondsTick(seconds: Int) {
            viewModelScope.launch {
                _uiState.update {
                    it.copy(timerList = it.timerList.map { timer ->
                        if (timer.selected) {
                            timer.copy(text = TimeUtils.stringForTime(seconds * 1000L))
                        } else {
                            timer
                        }
                    })
                }
            }
        }

        override fun onTTSInitSuccess(ttsType: Int) {

        }

        override fun onTTSInitError(ttsType: Int, errCode: Int, errMsg: String?) {

        }

        override fun showLoadingView() {
            loading = true
        }

        override fun hideLoadingView() {
            loading = false
        }

        // A read error reaches the outer listener as a stop, but the presenter itself is not
        // stopped here.
        override fun onTTSReadError(ttsType: Int, errCode: Int, errMsg: String?) {
            ttsListener?.onTtsStop()
        }

        override fun onTTSReadComplete(ttsType: Int) {
            ttsListener?.onTTSReadComplete()
        }

        override fun onTTsStop() {
            stopTts()
            ttsListener?.onTtsStop()
        }

        // The pause flag follows these callbacks, not toggleListen, so it mirrors the presenter's
        // actual state.
        override fun onTtsPaused() {
            _uiState.update { it.copy(pause = true) }
        }

        override fun onTtsPlaying() {
            _uiState.update { it.copy(pause = false) }
        }

        override fun getNextPageContent(): String {
            return ""
        }

        override fun onTTSTimerTick(minutes: Int) {
        }

        override fun cancelTimer() {
        }
    }

    private val _loading = mutableStateOf(false)
    var loading: Boolean
        get() = _loading.value
        set(value) {
            _loading.value = value
        }

    init {
        viewModelScope.launch {
            initListen()
        }
    }

    /**
     * Returns voice key → display name in list order. For any type but 5 the keys are installed
     * TTS engine package names with their labels, read from a TextToSpeech created only for this
     * and shut down at once. Type 5 uses a cached JSON voice list, fetched when the cache is
     * blank.
     */
    private suspend fun getVoiceMap(ttsType: Int): LinkedHashMap<String, String> {
        val nameList = mutableListOf<String>()
        val keyList = mutableListOf<String>()
        if (ttsType != 5) {
            val tts = TextToSpeech(context, null)
            val engines: List<TextToSpeech.EngineInfo> =
                tts.engines
            tts.shutdown()
            for (engineInfo in engines) {
                nameList += engineInfo.label
                keyList += engineInfo.name
            }
        } else {
            var strList = SPStaticUtils.getString("xf_tts_voice")
            if (strList.isBlank()) {
                val params = HttpRequest.post("epub/novel_voice_list").params
                withContext(Dispatchers.IO) {
                    VoiceMapDoRequest(params, null, null).execute(this)
                }.get("list").let { GSON.toJson(it) }.let {
                    val voiceList = runCatching {
                        GSON.fromJson<Any?>(
                            it, ParameterizedTypeImpl(TtsNameKey::class.java)
                        ) as? List<*>
                    }.getOrNull()
                    strList = JSON.toJSONString(voiceList ?: ArrayList<TtsNameKey>())
                }
                SPStaticUtils.put("xf_tts_voice", strList)
            }
            if (!TextUtils.isEmpty(strList)) {
                val voice = JSON.parseArray(strList, TtsNameKey::class.java)
                for (ttsKey in voice) {
                    nameList += ttsKey.name
                    keyList += ttsKey.key
                }
            }
        }
        // Names and keys pair by position, stopping at the shorter list; a repeated key keeps its
        // first position but takes the later name. E.g. names [A, B] and keys [x, y] give {x=A,
        // y=B}.
        val nameIterator: Iterator<String> = nameList.iterator()
        val keyIterator: Iterator<String> = keyList.iterator()
        val map: LinkedHashMap<String, String> = LinkedHashMap()
        while (keyIterator.hasNext() && nameIterator.hasNext()) {
            map[keyIterator.next()] = nameIterator.next()
        }
        return map
    }

    /**
     * Any non-cancellation failure counts as no voices; cancellation is rethrown so the coroutine
     * still stops.
     */
    private suspend fun initListen() {
        var voiceMap = emptyMap<String, String>()
        try {
            voiceMap = getVoiceMap(SettingManager.articleTtsType)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
        // With no voices the stored type falls back to 6, the system-engine path, and the shown
        // voice stays empty.
        if (voiceMap.isEmpty()) {
            SettingManager.articleTtsType = 6
        }
        // Type 6 shows the saved engine's label or, with none saved, looks up the device's default
        // engine and stores it.
        val voice = if (SettingManager.articleTtsType == 6) {
            if (SettingManager.articleTtsEngine.isNotBlank()) {
                voiceMap[SettingManager.articleTtsEngine] ?: ""
            } else {
                val tts = TextToSpeech(context, null)
                val engine: String = tts.defaultEngine
                tts.shutdown()
                SettingManager.articleTtsEngine = engine
                voiceMap[engine] ?: ""
            }
        } else {
            // Other types show the saved voice's name; if none is saved or it is missing from the
            // map, the first entry is saved and shown. The map is non-empty here, since an empty
            // map forced type 6.
            voiceMap[SettingManager.articleTtsVoice].let {
                if (SettingManager.articleTtsVoice.isBlank() || it.isNullOrBlank()) {
                    SettingManager.articleTtsVoice = voiceMap.keys.first()
                    voiceMap.values.first()
                } else {
                    it
                }
            }
        }
        _uiState.update {
            it.copy(voice = voice)
        }
        // Reads the setting after the possible fallback, so the presenter matches the voice chosen
        // above.
        ttsPresenter = AbsTTSPresenter.getTTSPresenter(SettingManager.articleTtsType)
        initPresenter()
    }

    /**
     * The listener is attached before init so callbacks raised during initialization already reach
     * it.
     */
    private fun initPresenter() {
        ttsPresenter.setListener(listener)
        ttsPresenter.setContent(savedStateHandle["content"])
        ttsPresenter.init()
    }

    fun getTtsType(): Int {
        return if (this::ttsPresenter.isInitialized) {
            ttsPresenter.getTTSType()
        } else {
            6
        }
    }

    fun setListener(listener: OnTtsControllerListener) {
        this.ttsListener = listener
    }

    fun addReadContent(content: String) {
        if (this::ttsPresenter.isInitialized) {
            ttsPresenter.setContent(content)
            ttsPresenter.startReading()
        }
    }

    /**
     * Selects only the entry with an equal value, so an unlisted speed clears all selections, then
     * hands the value to the presenter.
     */
    fun changeSpeed(speed: Int) {
        if (this::ttsPresenter.isInitialized) {
            _uiState.update {
                it.copy(speedList = it.speedList.map { ttsSpeed ->
                    ttsSpeed.copy(selected = speed == ttsSpeed.speed)
                })
            }
            ttsPresenter.setSpeed(speed)
        }
    }

    /**
     * Works as a toggle on the presenter's remaining time. At zero it selects the preset with this
     * minute, or the custom entry when custom is true, and sets the close time. Otherwise it
     * ignores minute, restores every label and cancels, e.g. tapping 30 while a 15-minute timer
     * runs cancels it.
     */
    fun setTimerMinute(minute: Int, custom: Boolean) {
        if (!this::ttsPresenter.isInitialized) return
        if (ttsPresenter.getLeftMillis() == 0L) {
            _uiState.update {
                it.copy(timerList = it.timerList.map { ttsTimer ->
                    ttsTimer.copy(selected = if (custom) ttsTimer.custom else ttsTimer.minute == minute)
                })
            }
            ttsPresenter.setCloseTime(minute)
        } else {
            _uiState.update {
                it.copy(timerList = it.timerList.map { ttsTimer ->
                    ttsTimer.copy(
                        text = if (ttsTimer.custom) context.getString(R.string.customize) else "${ttsTimer.minute}${
                            context.getString(
                                R.string.minute
                            )
                        }",
                        selected = false
                    )
                })
            }
            ttsPresenter.cancelTimer()
        }
    }

    /**
     * With no timer running, opens the picker and passes its numeric string result to
     * setTimerMinute as a custom time; with one running, cancels it like setTimerMinute.
     */
    fun showCustomTimer(dialogFragment: TtsControllerDialogFragment) {
        if (!this::ttsPresenter.isInitialized) return
        if (ttsPresenter.getLeftMillis() == 0L) {
            ChooseTimerDialog.newInstance(0).run {
                setTimerListener { time ->
                    setTimerMinute(time!!.toInt(), true)
                    dismissAllowingStateLoss()
                }
                dialogFragment.showDialogFragment(this)
            }
        } else {
            _uiState.update {
                it.copy(timerList = it.timerList.map { timer ->
                    timer.copy(
                        text = if (timer.custom) {
                            context.getString(R.string.customize)
                        } else {
                            "${timer.minute}${context.getString(R.string.minute)}"
                        },
                        selected = false
                    )
                })
            }
            ttsPresenter.cancelTimer()
        }
    }

    fun toggleListen() {
        if (this::ttsPresenter.isInitialized) {
            if (ttsPresenter.isPaused()) {
                ttsPresenter.resumeReading()
            } else {
                ttsPresenter.pauseReading()
            }
        }
    }

    /**
     * Also run by the onTTsStop callback; the presenter stays assigned after detaching, so later
     * calls still reach it.
     */
    fun stopTts() {
        if (this::ttsPresenter.isInitialized) {
            ttsPresenter.stopReading()
            ttsPresenter.detachView()
        }
    }

    /**
     * The same type only resets the voicer, from the saved engine for type 6 or the saved voice
     * key otherwise. A different type rebuilds through initListen, which reads
     * SettingManager.articleTtsType, not this argument, so the new type must be stored first.
     */
    fun switchTtsType(ttsType: Int) {
        if (this::ttsPresenter.isInitialized) {
            if (ttsPresenter.getTTSType() == ttsType) {
                if (ttsType == 6) {
                    ttsPresenter.setVoicer(SettingManager.articleTtsEngine)
                } else {
                    ttsPresenter.setVoicer(SettingManager.articleTtsVoice)
                }
            } else {
                viewModelScope.launch {
                    ttsPresenter.stopReading()
                    ttsPresenter.detachView()
                    initListen()
                }
            }
        }
    }
}
