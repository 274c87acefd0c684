/*
 * Plain holder of five strings of editable track info.
 */
package com.soltetec.diskpanda.view.vm

data class EditInfoData(
    val cover: String,
    val title: String,
    val album: String,
    val artist: String,
    val soundsCape: String
)
