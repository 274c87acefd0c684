/*
 * Pairs a language value with a title; both default to empty strings.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

data class VideoLangDto(
    val lang: String = "",
    val title: String = "",
)
