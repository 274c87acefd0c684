/*
 * Pairs a list of string choices with the EditAudioDetailType it belongs to.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

data class PopSearchData(
    val type: EditAudioDetailType,
    val list: List<String>,
)
