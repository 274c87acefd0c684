/*
 * Saves a music list and its files through the offline repository.
 */
package com.soltetec.diskpanda.compose.ui.music

suspend fun MusicListDetailViewModel.saveMusicListFiles(musicList: MusicList) {
    // Null files are saved as an empty list.
    val list = musicList.files.orEmpty()
    offlineMusicRepository.saveMusicList(musicList, list)
}
