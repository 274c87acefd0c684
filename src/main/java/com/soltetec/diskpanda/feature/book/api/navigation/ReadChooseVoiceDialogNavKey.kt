/*
 * Serializable navigation key holding an optional online TTS language and a TTS type.
 */
package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so a bare key means null language and type 0.
 */
@Serializable
data class ReadChooseVoiceDialogNavKey(
    /** 在线 tts 国家代码 */
    val onlineTtsCountryLang: String? = null,
    /** tts 类型 */
    val ttsType: Int = 0,
) : DiskPandaNavKey
