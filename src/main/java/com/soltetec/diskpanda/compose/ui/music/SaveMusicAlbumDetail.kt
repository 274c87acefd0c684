/*
 * Stores a fetched response's album and list through the offline music repository.
 */
package com.soltetec.diskpanda.compose.ui.music

suspend fun MusicAlbumDetailViewModel.saveMusicAlbumDetail(it: MusicAlbumDetailResponse) {
    offlineMusicRepository.run {
        saveMusicAlbum(it.album, it.list)
    }
}
