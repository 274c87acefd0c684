/*
 * Keeps the state of the text-to-speech controller screen and passes user commands on to the
 * lifecycle port. Engine events come back through speechDelegate, which the callback port wraps
 * into platformListener. Those events update the pause flag, the countdown text on the selected
 * timer and the loading flag, all held in state flows. addReadContent remembers the last text so
 * that switchTtsType can start the same text again once the new engine is initialized.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleTtsSettingsPort
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerEnginePort
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPresenterLifecyclePort
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerSpeechCallbackPort
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerSpeechDelegate
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerUiStateDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class TtsControllerEnginePortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val articleTtsSettingsPort: ChannelArticleTtsSettingsPort,
    private val lifecyclePort: TtsControllerPresenterLifecyclePort,
    private val speechCallbackPort: TtsControllerSpeechCallbackPort,
) : TtsControllerEnginePort {
    /**
     * Coroutines launched here run on the main dispatcher under this object's own Job, not under
     * any caller's lifecycle.
     */
    private val storeScope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Holds the text most recently passed to addReadContent; while it is blank, switchTtsType does
     * not restart reading.
     */
    private var lastContent = ""
    /**
     * These two fields are only read to build the initial timer list, and with 0 and false no
     * timer entry starts selected.
     */
    private var timerMinute: Int = 0
    private var customTimer: Boolean = false

    private val _loading = MutableStateFlow(false)
    /**
     * The speed list starts from the stored setting; a stored value outside the six listed speeds
     * leaves no entry selected.
     */
    private val _uiState = MutableStateFlow(
        TtsControllerUiStateDto(
            speedList = buildChannelTtsSpeedList(articleTtsSettingsPort.articleTtsSpeed),
            timerList = buildChannelTtsTimerList(context, timerMinute, customTimer),
            voice = "",
            pause = false,
        ),
    )

    private val speechDelegate = object : TtsControllerSpeechDelegate {
        override fun onStop() {
            lifecyclePort.stopReading()
        }

        override fun onPlaying() {
            _uiState.update { state ->
                state.copy(pause = false)
            }
        }

        override fun onPaused() {
            _uiState.update { state ->
                state.copy(pause = true)
            }
        }

        // Only the selected timer's text is replaced, so the remaining time shows on the chosen
        // entry; for example, 90 seconds becomes 90000L milliseconds, computed as a Long.
        override fun onTimerSecondsTick(seconds: Int) {
            _uiState.update { state ->
                state.copy(
                    timerList = state.timerList.map { timer ->
                        timer.copy(
                            text = if (timer.selected) {
                                stringForTime(seconds * 1000L)
                            } else {
                                timer.text
                            },
                        )
                    },
                )
            }
        }

        override fun showLoading() {
            _loading.value = true
        }

        override fun hideLoading() {
            _loading.value = false
        }
    }

    /**
     * The listener is created once, when the object is built, and the same instance goes to every
     * ensureInitialized call.
     */
    private val platformListener = speechCallbackPort.createListener(speechDelegate)

    override val loading: Flow<Boolean> = _loading.asStateFlow()
    override val uiState: Flow<TtsControllerUiStateDto> = _uiState.asStateFlow()

    /**
     * The value is read from the lifecycle port on each access and is not cached here.
     */
    override val ttsType: Int
        get() = lifecyclePort.getTtsType()

    override fun switchTtsType(ttsType: Int) {
        storeScope.launch {
            // The switch callback ignores its argument and launches a new coroutine, so
            // initialization runs only after the port reports back.
            lifecyclePort.switchTtsType(ttsType) { _ -> storeScope.launch {
                // Unlike addReadContent, this call passes true as the second argument.
                val title = lifecyclePort.ensureInitialized(platformListener, true)
                // An empty title keeps the voice label that was shown before.
                if (title.isNotEmpty()) {
                    _uiState.update { state ->
                        state.copy(voice = title)
                    }
                }
                if (lastContent.isNotBlank()) {
                    lifecyclePort.setContentAndStart(lastContent)
                }
            } }
        }
    }

    override fun changeSpeed(speed: Int) {
        _uiState.update { state ->
            state.copy(speedList = buildChannelTtsSpeedList(speed))
        }
        lifecyclePort.changeSpeed(speed)
    }

    override fun toggleListen() {
        lifecyclePort.toggleListen()
    }

    override fun stopTts() {
        lifecyclePort.stopReading()
    }

    /**
     * lastContent is set before the coroutine is launched, so a switch that arrives before that
     * coroutine runs still sees the new text.
     */
    override fun addReadContent(content: String) {
        lastContent = content
        storeScope.launch {
            val title = lifecyclePort.ensureInitialized(platformListener)
            if (title.isNotEmpty()) {
                _uiState.update { state ->
                    state.copy(voice = title)
                }
            }
            // Reading starts even when initialization returned an empty title.
            lifecyclePort.setContentAndStart(content)
        }
    }

    override fun setTimerMinute(minute: Int, custom: Boolean) {
        // The port decides when each callback runs. onResetTimerTexts removes countdown text and
        // clears every selection. onSelectTimer marks the entry that matches: the custom entry
        // when isCustom is true, otherwise the entries whose minute equals changedMinute. Because
        // the custom entry's minute is 0, a changedMinute of 0 with isCustom false also selects
        // it.
        lifecyclePort.setTimerMinute(
            minute = minute,
            custom = custom,
            onResetTimerTexts = {
                _uiState.update { state ->
                    state.copy(
                        timerList = state.timerList.map { timer ->
                            timer.copy(
                                text = if (timer.custom) {
                                    // The custom entry's label goes back to the customize string,
                                    // and each fixed entry's label becomes its minute followed by
                                    // the minute string, as in 30 followed by that unit.
                                    context.getString(R.string.customize)
                                } else {
                                    "${timer.minute}${context.getString(R.string.minute)}"
                                },
                                selected = false,
                            )
                        },
                    )
                }
            },
            onSelectTimer = { changedMinute, isCustom ->
                _uiState.update { state ->
                    state.copy(
                        timerList = state.timerList.map { timer ->
                            timer.copy(
                                selected = if (isCustom) timer.custom else timer.minute == changedMinute,
                            )
                        },
                    )
                }
            },
        )
    }
}
