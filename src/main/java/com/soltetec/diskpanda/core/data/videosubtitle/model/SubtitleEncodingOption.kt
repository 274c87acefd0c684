/*
 * Holds one language and the list of encoding codes offered for it.
 */
package com.soltetec.diskpanda.core.data.videosubtitle.model

data class SubtitleEncodingOption(
    val language: String,
    val codes: List<String>,
)
