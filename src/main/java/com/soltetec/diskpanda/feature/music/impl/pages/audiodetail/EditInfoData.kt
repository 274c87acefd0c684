/*
 * Bundles five strings with no defaults, so callers must pass every one.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

data class EditInfoData(
    val cover: String,
    val title: String,
    val album: String,
    val artist: String,
    val soundsCape: String,
)
