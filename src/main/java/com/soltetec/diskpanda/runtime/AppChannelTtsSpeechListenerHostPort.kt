/*
 * Adapts a TtsControllerSpeechDelegate into an OnTTSReadListener and returns it wrapped in a
 * PlatformListenerToken. Six callbacks reach the delegate: seconds tick, stop, playing, paused,
 * show loading and hide loading. Every other callback is empty. The anonymous listener captures
 * the delegate, so the delegate stays reachable for as long as the token is held.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPlatformListenerToken
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerSpeechDelegate
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerSpeechListenerHostPort
import com.soltetec.diskpanda.platform.tts.OnTTSReadListener
import javax.inject.Inject

/**
 * 将 [TtsControllerSpeechDelegate] 桥接为 [OnTTSReadListener]。
 */
class AppChannelTtsSpeechListenerHostPort @Inject constructor() : TtsControllerSpeechListenerHostPort {
    override fun createSpeechListener(delegate: TtsControllerSpeechDelegate): TtsControllerPlatformListenerToken {
        return PlatformListenerToken(
            object : OnTTSReadListener {
                // Minute ticks are dropped, and the delegate only hears about the timer through
                // the seconds tick below.
                override fun onTTSTimerTick(minutes: Int) {}

                override fun onTtsTimerSecondsTick(seconds: Int) {
                    delegate.onTimerSecondsTick(seconds)
                }

                override fun onTTsStop() {
                    delegate.onStop()
                }

                // The init and read callbacks are ignored, including those with error codes and
                // messages, so the delegate gets no init or read error through this listener.
                override fun onTTSInitStart(tts: Int) {}

                override fun onTTSInitSuccess(tts: Int) {}

                override fun onTTSInitError(tts: Int, errCode: Int, errMsg: String) {}

                override fun onTtsPlaying() {
                    delegate.onPlaying()
                }

                override fun onTTSReadError(tts: Int, errCode: Int, errMsg: String) {}

                override fun onTTSReadComplete(tts: Int) {}

                override fun onTtsPaused() {
                    delegate.onPaused()
                }

                // Always returns an empty string, so this listener never supplies text for a
                // following page.
                override fun getNextPageContent(): String = ""

                override fun showLoadingView() {
                    delegate.showLoading()
                }

                override fun hideLoadingView() {
                    delegate.hideLoading()
                }

                // Timer cancellation is not forwarded to the delegate.
                override fun cancelTimer() {}
            }
        )
    }
}
