/*
 * Pairs an EditAudioDetailType value with a list of strings as one data value.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

data class PopSearchData(
    val type: EditAudioDetailType,
    val list: List<String>
)
