/*
 * Carries a picked cover as fid, thumb and uri, each defaulting to empty.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class UpdateMusicListCoverChooseResult(
    val fid: String = "",
    val thumb: String = "",
    val uri: String = ""
)
