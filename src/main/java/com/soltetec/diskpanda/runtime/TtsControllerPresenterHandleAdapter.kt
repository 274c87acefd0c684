/*
 * Exposes an AbsTTSPresenter through the bridge's TtsControllerPresenterHandle by forwarding each
 * call unchanged to the wrapped presenter. The only conversions are unwrapping the listener token
 * and mapping the presenter's isPaused property and getTTSType method to the interface's names.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPlatformListenerToken
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPresenterHandle
import com.soltetec.diskpanda.platform.tts.AbsTTSPresenter

internal class TtsControllerPresenterHandleAdapter(
    private val delegate: AbsTTSPresenter,
) : TtsControllerPresenterHandle {
    override fun init() = delegate.init()

    override fun setContent(content: String) {
        delegate.setContent(content)
    }

    override fun setVoicer(voicer: String) {
        delegate.setVoicer(voicer)
    }

    override fun setSpeed(speed: Int) {
        delegate.setSpeed(speed)
    }

    override fun setCloseTime(minute: Int) {
        delegate.setCloseTime(minute)
    }

    override fun setListener(listener: TtsControllerPlatformListenerToken) {
        // The presenter receives the wrapped OnTTSReadListener, not the token. Only a
        // PlatformListenerToken is accepted, and any other token implementation makes this cast
        // throw ClassCastException.
        delegate.setListener((listener as PlatformListenerToken).listener)
    }

    override fun startReading() = delegate.startReading()

    override fun pauseReading() = delegate.pauseReading()

    override fun resumeReading() = delegate.resumeReading()

    override fun stopReading() = delegate.stopReading()

    override fun cancelTimer() = delegate.cancelTimer()

    override fun isPaused(): Boolean = delegate.isPaused

    override fun getTtsType(): Int = delegate.getTTSType()

    override fun getLeftMillis(): Long = delegate.getLeftMillis()

    override fun detachView() = delegate.detachView()
}
