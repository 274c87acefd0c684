/*
 * Events emitted while subtitles are translated as a stream; since the interface is sealed, a
 * consumer can handle every case in an exhaustive when.
 */
package com.soltetec.diskpanda.core.model

/**
 * 翻译字幕流式事件。
 */
sealed interface TranslateSubtitleStreamEvent {
    data class Meta(
        val total: Int,
        val fromSid: Long? = null,
        val cached: Int = 0,
    ) : TranslateSubtitleStreamEvent

    /**
     * Each Cues event carries a batch of translated cues alongside done and total counts.
     */
    data class Cues(
        val done: Int,
        val total: Int,
        val cues: List<TranslateCue>,
    ) : TranslateSubtitleStreamEvent

    data class Done(
        val sid: Long? = null,
        val total: Int,
        val done: Int,
    ) : TranslateSubtitleStreamEvent

    data class Error(
        val message: String,
    ) : TranslateSubtitleStreamEvent
}
