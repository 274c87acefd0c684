package com.soltetec.diskpanda.feature.book.api.bridge

/**
 * 在线 TTS 平台 port：请求 serviceUrl 拿音频路径 + 下载音频字节。
 */
interface BookOnlineTtsNetworkPort {
    /**
     * 请求在线 TTS，返回音频路径。
     */
    suspend fun requestTtsAudioPath(
        serviceUrl: String,
        content: String,
        voiceKey: String,
        speed: Int,
        uidOrg: String,
    ): String

    /** 下载 url 指向的内容，返回字节 */
    suspend fun downloadBytes(url: String): ByteArray
}
