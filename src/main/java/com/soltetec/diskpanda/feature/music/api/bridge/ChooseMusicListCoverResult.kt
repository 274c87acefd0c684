/*
 * All fields have defaults, so custom stays null when omitted.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class ChooseMusicListCoverResult(
    val fid: String = "",
    val uri: String = "",
    val thumb: String = "",
    val custom: Boolean? = null,
)
