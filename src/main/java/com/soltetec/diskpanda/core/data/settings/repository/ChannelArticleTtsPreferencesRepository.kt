/*
 * Contract for article TTS settings: engine and voice may be absent and come back as null, while
 * speed and type are plain integers.
 */
package com.soltetec.diskpanda.core.data.settings.repository

/** TTS 引擎 / 语速 / 音色相关偏好。 */
interface ChannelArticleTtsPreferencesRepository {
    fun getArticleTtsEngine(): String?
    fun getArticleTtsSpeed(): Int
    fun getArticleTtsType(): Int
    fun getArticleTtsVoice(): String?
    fun setArticleTtsEngine(value: String)
    fun setArticleTtsSpeed(value: Int)
    fun setArticleTtsType(value: Int)
    fun setArticleTtsVoice(value: String)
}
