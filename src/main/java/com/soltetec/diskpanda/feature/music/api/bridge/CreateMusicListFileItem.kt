/*
 * Describes one track picked for a music list; unless passed in, uuid is a new random UUID for
 * each instance.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import java.util.UUID

data class CreateMusicListFileItem(
    val fid: String,
    val fileName: String,
    val thumb: String,
    val artist: String,
    val album: String,
    val isSelected: Boolean = false,
    val uuid: String = UUID.randomUUID().toString(),
)
