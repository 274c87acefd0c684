package com.soltetec.diskpanda.feature.book.impl.bridge

/** 内部 JSON 中间表示，仅 [ReadSessionTtsVoiceCatalogPortImpl] 使用。 */
internal data class TtsVoiceJsonEntry(
    val key: String = "",
    val lang: String = "",
    val name: String = "",
)
