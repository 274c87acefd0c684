/*
 * Stores a fetched artist detail and its file previews through the offline repository.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.model.FilePreviewModel
import kotlin.Pair

/**
 * The pair's first item supplies the artist and album list, and the second supplies the files.
 */
internal suspend fun MusicArtistDetailViewModel.saveMusicArtistDetail(it: Pair<MusicArtistDetailResponse, List<FilePreviewModel>>) {
    offlineMusicRepository.saveMusicArtist(
        it.first.artist, it.second, it.first.albumList
    )
}
