package com.soltetec.diskpanda.core.network.channel.model

/**
 * TTS 音色名。
 */
data class TtsVoiceNameDto(
    val name: String? = null,
    val key: String? = null,
    val lang: String? = null,
    val country: String? = null,
)
