/*
 * Groups what a music list detail screen displays into one record, with the offline files load
 * kept as a Result.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity

@Immutable
data class MusicListDetailData(
    val id: String,
    val musicList: MusicList,
    val cover: String,
    val images: List<String>,
    val title: String,
    val artistName: String,
    val desc: String,
    val artistAvatar: String,
    val songCount: Int,
    val filesResult: Result<List<OfflineMusicFile>>,
    val artistList: List<MusicArtistEntity>,
)
