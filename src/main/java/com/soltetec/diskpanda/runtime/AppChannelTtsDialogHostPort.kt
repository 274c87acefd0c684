/*
 * Opens the voice and timer dialogs for channel article TTS and routes their results back to the
 * caller. Each open stores its result callbacks in the shared ReadSessionDialogCallbacks object
 * before navigating, so the dialog reached through the nav key can call them. A later open
 * replaces the earlier callbacks. A chosen voice is written both to the channel's article TTS
 * settings and to the read preferences, and then the caller is told the new TTS type.
 */
package com.soltetec.diskpanda.runtime

import android.speech.tts.TextToSpeech

import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionDialogCallbacks
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionVoiceKey
import com.soltetec.diskpanda.feature.book.api.navigation.ReadChooseTimerDialogNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.ReadChooseVoiceDialogNavKey
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleTtsSettingsPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTtsDialogHostPort
import javax.inject.Inject

class AppChannelTtsDialogHostPort @Inject constructor(
    private val articleTtsSettingsPort: ChannelArticleTtsSettingsPort,
    private val readPreferencesRepository: ReadPreferencesRepository,
) : ChannelTtsDialogHostPort {
    override fun openChooseVoice(
        navigator: Navigator,
        currentTtsType: Int,
        onTtsTypeSwitched: (Int) -> Unit,
    ) {
        // The last saved online language preselects the dialog, together with the current TTS
        // type.
        val lang = readPreferencesRepository.onlineTtsCountryLang
        val callbacks = ReadSessionDialogCallbacks
        callbacks.onOnlineVoiceSelected = { v -> onOnlineVoiceSelected(onTtsTypeSwitched, v) }
        callbacks.onLocalVoiceSelected = { e -> onLocalVoiceSelected(onTtsTypeSwitched, e) }

        navigator.navigate(
            ReadChooseVoiceDialogNavKey(onlineTtsCountryLang = lang, ttsType = currentTtsType),
        )
    }

    override fun openChooseTimer(
        navigator: Navigator,
        onTimerSet: (Int) -> Unit,
    ) {
        ReadSessionDialogCallbacks.onTimerSet = onTimerSet
        // The timer dialog always opens with zero minutes preset.
        navigator.navigate(ReadChooseTimerDialogNavKey(closeTimeMinutes = 0))
    }

    // 在线语音：TTS 类型 5
    private fun onOnlineVoiceSelected(
        callback: (Int) -> Unit,
        voice: ReadSessionVoiceKey,
    ) {
        // Setting type 5 also stores the voice key and its language, so the next dialog opens with
        // that language; the key is also the saved read voicer, which the online presenter reads.
        articleTtsSettingsPort.articleTtsType = 5
        articleTtsSettingsPort.articleTtsVoice = voice.key
        readPreferencesRepository.saveTtsReadVoicer(ttsType = 5, voicer = voice.key)
        readPreferencesRepository.saveOnlineTtsCountryLang(lang = voice.lang)
        // The caller is notified only after both stores have been updated.
        callback.invoke(5)
    }

    // 本地 TTS 引擎：TTS 类型 6
    private fun onLocalVoiceSelected(
        callback: (Int) -> Unit,
        voice: TextToSpeech.EngineInfo,
    ) {
        // Type 6 keeps the engine name in place of a voice key and leaves the saved online
        // language untouched.
        articleTtsSettingsPort.articleTtsType = 6
        articleTtsSettingsPort.articleTtsEngine = voice.name
        readPreferencesRepository.saveTtsReadVoicer(
            ttsType = 6,
            voicer = voice.name,
        )
        callback.invoke(6)
    }
}
