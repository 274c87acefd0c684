/*
 * Connects the reading session to TtsService. It exposes the service's action strings, starts and
 * stops the service through its static helpers, and sends play controls to the running instance.
 * Controls go through the nullable TtsService.instance, so they do nothing when no instance
 * exists. Playback state is read from TtsSessionSignals instead of from the service.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import com.soltetec.diskpanda.core.common.TtsPlaybackStatus
import com.soltetec.diskpanda.core.common.TtsSessionSignals
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsServiceHostPort
import com.soltetec.diskpanda.service.TtsService
import javax.inject.Inject

/**
 * App 宿主层实现：阅读会话 → TTS 服务。
 * TTS action 见 [TtsService.ACTION_*]。
 */
class AppReadSessionTtsServiceHostPort @Inject constructor() : ReadSessionTtsServiceHostPort {
    override fun getActionSwitchPlay(): String = TtsService.ACTION_SWITCH_PLAY
    override fun getActionStopPlay(): String = TtsService.ACTION_STOP_PLAY
    override fun getActionPausePlay(): String = TtsService.ACTION_PAUSE_PLAY
    override fun getActionStartPlay(): String = TtsService.ACTION_START_PLAY

    override fun startTtsService(context: Context) {
        TtsService.start(context)
    }

    override fun pauseTtsPlay() {
        TtsService.instance?.pausePlay()
    }

    override fun resumeTtsPlay() {
        TtsService.instance?.startPlay()
    }

    override fun stopTtsService(context: Context) {
        TtsService.stop(context)
    }

    /**
     * This is true for every status except STOP, and it reads the shared signal value rather than
     * querying the service instance.
     */
    override fun isTtsPlaying(): Boolean =
        TtsSessionSignals.status.value != TtsPlaybackStatus.STOP

    /**
     * Service activity here means only that the static instance reference is currently set.
     */
    override fun isTtsServiceActive(): Boolean = TtsService.instance != null

    override fun updateTtsNotificationInfo() {
        TtsService.instance?.updateInfo()
    }
}
