/*
 * Creates the platform speech listener token by handing the delegate straight to the listener host
 * port, adding no logic of its own.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPlatformListenerToken
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerSpeechCallbackPort
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerSpeechDelegate
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerSpeechListenerHostPort
import javax.inject.Inject

class TtsControllerSpeechCallbackPortImpl @Inject constructor(
    private val speechListenerHostPort: TtsControllerSpeechListenerHostPort,
) : TtsControllerSpeechCallbackPort {

    override fun createListener(delegate: TtsControllerSpeechDelegate): TtsControllerPlatformListenerToken =
        speechListenerHostPort.createSpeechListener(delegate)
}
