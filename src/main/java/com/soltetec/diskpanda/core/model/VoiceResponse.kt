/*
 * Same shape as VoiceListResponse: a nullable list of TTS voice entries, defaulting to null.
 */
package com.soltetec.diskpanda.core.model

data class VoiceResponse(
    val list: ArrayList<TtsVoiceEntry>? = null
)
