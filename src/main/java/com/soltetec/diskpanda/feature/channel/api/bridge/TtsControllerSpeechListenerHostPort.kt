/*
 * Builds a platform listener token from a speech delegate.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

interface TtsControllerSpeechListenerHostPort {
    fun createSpeechListener(delegate: TtsControllerSpeechDelegate): TtsControllerPlatformListenerToken
}
