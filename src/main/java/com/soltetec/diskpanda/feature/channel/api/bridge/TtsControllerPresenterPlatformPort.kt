/*
 * Creates a presenter handle per TTS type and supplies the platform's type codes.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

/** TTS 控制器平台能力端口。 */
interface TtsControllerPresenterPlatformPort {
    fun createPresenter(ttsType: Int): TtsControllerPresenterHandle
    fun ttsTypeLocal(): Int
    fun ttsTypeOnlineXunfei(): Int
}
