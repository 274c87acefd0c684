package com.soltetec.diskpanda.core.network.channel.model

/**
 * 小说语音列表响应 DTO。
 */
data class NovelVoiceListResponseDto(
    val list: List<TtsVoiceNameDto>? = null,
)
