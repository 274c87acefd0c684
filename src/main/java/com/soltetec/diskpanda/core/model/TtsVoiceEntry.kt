/*
 * Describes one selectable TTS voice; select is mutable, while every other field is read-only.
 */
package com.soltetec.diskpanda.core.model

data class TtsVoiceEntry(
    val name: String? = null,
    val key: String? = null,
    val url: String? = null,
    var select: Boolean = false,
    val lang: String? = null,
    val country: String? = null,
)
