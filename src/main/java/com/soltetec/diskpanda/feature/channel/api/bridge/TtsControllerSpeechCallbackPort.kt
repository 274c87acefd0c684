package com.soltetec.diskpanda.feature.channel.api.bridge

/** TTS Presenter 回调桥接端口，负责创建平台 speech listener。 */
interface TtsControllerSpeechCallbackPort {
    /**
     * Wraps the delegate in a platform listener, returned as an opaque token.
     */
    fun createListener(delegate: TtsControllerSpeechDelegate): TtsControllerPlatformListenerToken
}
