/*
 * Manages the lifetime of a single TTS presenter held in `ttsPresenter`, from setup through speed,
 * timer, reading, voice-switch and stop calls. `ensureInitialized` loads a voice map for the
 * stored TTS type, falling back to the local engine when the map is empty. It then settles the
 * stored engine or voice, builds and inits a presenter, and returns the chosen voice value. Every
 * other method acts on that presenter and does nothing (or returns the local type) while it is
 * null. `stopReading` clears it, so `ensureInitialized` must run again before reading resumes.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException

import com.soltetec.diskpanda.core.data.tts.TtsVoiceRepository
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleTtsSettingsPort
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerLocalEnginePlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPlatformListenerToken
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPresenterHandle
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPresenterLifecyclePort
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPresenterPlatformPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * TTS 控制器初始化、语速、定时、朗读与音色切换实现。
 */
class TtsControllerPresenterLifecyclePortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val ttsVoiceRepository: TtsVoiceRepository,
    private val articleTtsSettingsPort: ChannelArticleTtsSettingsPort,
    private val presenterPlatformPort: TtsControllerPresenterPlatformPort,
    private val localEnginePlatformPort: TtsControllerLocalEnginePlatformPort,
) : TtsControllerPresenterLifecyclePort {

    /**
     * Null before the first `ensureInitialized` and after `stopReading`; all control calls check
     * it first.
     */
    private var ttsPresenter: TtsControllerPresenterHandle? = null

    override suspend fun ensureInitialized(
        listener: TtsControllerPlatformListenerToken,
        force: Boolean,
    ): String {
        // An existing presenter is kept unless `force` is set; the empty string then means no
        // voice was resolved by this call.
        if (ttsPresenter != null && !force) return ""
        val allMap = try {
            // Uses the type as stored before any fallback, so a failed online lookup leaves
            // `allMap` empty even after the type becomes local, and the local branch below then
            // yields "".
            getVoiceMap(articleTtsSettingsPort.articleTtsType)
        } catch (e: Exception) {
            // Cancellation is rethrown; any other failed lookup counts as an empty map, so it
            // falls through to the local engine instead of throwing.
            if (e is CancellationException) throw e
            emptyMap()
        }
        if (allMap.isEmpty()) {
            // 没有可用音色时回退到本地引擎
            articleTtsSettingsPort.articleTtsType = ttsTypeLocal()
        }
        // The local type looks up the engine key and gives "" when that key is absent. The online
        // type keeps the stored voice only if it maps to a non-blank value; otherwise it stores
        // and uses the first entry in map order.
        val speechVoice = if (articleTtsSettingsPort.articleTtsType == ttsTypeLocal()) {
            if (!articleTtsSettingsPort.articleTtsEngine.isNullOrBlank()) {
                allMap[articleTtsSettingsPort.articleTtsEngine] ?: ""
            } else {
                val defaultEngine = localEnginePlatformPort.defaultLocalTtsEngine(context)
                articleTtsSettingsPort.articleTtsEngine = defaultEngine
                allMap[defaultEngine] ?: ""
            }
        } else {
            if (!articleTtsSettingsPort.articleTtsVoice.isNullOrBlank()) {
                allMap[articleTtsSettingsPort.articleTtsVoice]?.takeIf { !it.isBlank() }
                    ?: run {
                        articleTtsSettingsPort.articleTtsVoice = allMap.keys.first()
                        allMap.values.first()
                    }
            } else {
                articleTtsSettingsPort.articleTtsVoice = allMap.keys.first()
                allMap.values.first()
            }
        }
        // Created for the type as it stands after the fallback above; the listener is attached
        // before `init` runs.
        val presenter = presenterPlatformPort.createPresenter(articleTtsSettingsPort.articleTtsType)
        presenter.setListener(listener)
        presenter.init()
        ttsPresenter = presenter
        return speechVoice
    }

    private suspend fun getVoiceMap(ttsType: Int): LinkedHashMap<String, String> =
        if (ttsType == ttsTypeOnlineXunfei()) {
            // The copy keeps the repository map's iteration order, which decides what `first()`
            // picks above.
            LinkedHashMap(loadOnlineVoiceMap())
        } else {
            localEnginePlatformPort.loadLocalEngineVoiceMap(context)
        }

    private suspend fun loadOnlineVoiceMap(): Map<String, String> {
        return ttsVoiceRepository.resolveOnlineVoiceMap()
    }

    override fun ttsTypeLocal(): Int = presenterPlatformPort.ttsTypeLocal()

    override fun ttsTypeOnlineXunfei(): Int = presenterPlatformPort.ttsTypeOnlineXunfei()

    /**
     * Reports the local type when no presenter exists.
     */
    override fun getTtsType(): Int = ttsPresenter?.getTtsType() ?: ttsTypeLocal()

    override fun changeSpeed(speed: Int) {
        ttsPresenter?.setSpeed(speed)
    }

    override fun setContentAndStart(content: String) {
        ttsPresenter?.apply {
            setContent(content)
            startReading()
        }
    }

    override fun setTimerMinute(
        minute: Int,
        custom: Boolean,
        onResetTimerTexts: () -> Unit,
        onSelectTimer: (Int, Boolean) -> Unit,
    ) {
        val p = ttsPresenter ?: return
        // A running timer (non-zero millis left) makes this call a cancel: with 10 minutes left,
        // asking for 30 only resets the texts and cancels. Only a call with no running timer sets
        // a new close time.
        if (p.getLeftMillis() != 0L) {
            onResetTimerTexts()
            p.cancelTimer()
            return
        }
        onSelectTimer(minute, custom)
        p.setCloseTime(minute)
    }

    override fun stopReading() {
        ttsPresenter?.apply {
            stopReading()
            detachView()
        }
        // Cleared after stop and detach, so later calls are no-ops until re-initialized.
        ttsPresenter = null
    }

    override suspend fun switchTtsType(ttsType: Int, reinit: (TtsControllerPresenterHandle) -> Unit) {
        val p = ttsPresenter ?: return
        // On the same type only the voicer changes, using the stored engine or voice, or "" when
        // unset.
        if (p.getTtsType() == ttsType) {
            if (ttsType == ttsTypeLocal()) {
                p.setVoicer(articleTtsSettingsPort.articleTtsEngine.orEmpty())
            } else {
                p.setVoicer(articleTtsSettingsPort.articleTtsVoice.orEmpty())
            }
            return
        }
        p.stopReading()
        p.detachView()
        // `ttsPresenter` still holds `p` here, so an `ensureInitialized` called from `reinit`
        // without `force` returns early.
        reinit(p)
    }

    override fun toggleListen() {
        ttsPresenter?.apply {
            // Flips between paused and reading based on the presenter's current state.
            if (isPaused()) resumeReading() else pauseReading()
        }
    }
}
