/*
 * Wraps an optional list of TTS voice entries, which defaults to null when absent.
 */
package com.soltetec.diskpanda.core.model

data class VoiceListResponse(
    val list: ArrayList<TtsVoiceEntry>? = null
)
