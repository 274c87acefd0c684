/*
 * Declares one suspend call that returns a TTS audio path string for text, a voice key and a speed
 * at a service URL.
 */
package com.soltetec.diskpanda.core.network.read.datasource

/**
 * 小说 TTS 音频地址请求数据源。
 */
interface NovelTtsNetworkDataSource {
    suspend fun requestTtsAudioPath(
        serviceUrl: String,
        content: String,
        voiceKey: String,
        speed: Int,
        uidOrg: String,
    ): String
}
