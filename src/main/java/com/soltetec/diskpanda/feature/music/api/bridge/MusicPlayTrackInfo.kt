/*
 * Title, cover and artist strings passed to MusicPlaySession.saveMusicInfo.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicPlayTrackInfo(
    val title: String,
    val cover: String,
    val artist: String
)
