/*
 * Turns the DAO's flow of album-with-images rows into a flow of album entities that each have
 * their images attached, then keeps it in viewModelScope as a StateFlow for the UI. Collection
 * starts only when the first subscriber arrives, and the value is an empty list until the first
 * query result.
 */
package com.soltetec.diskpanda.compose.ui.music.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.db.dao.music.MusicAlbumDao
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class OfflineAlbumViewModel @Inject constructor(musicAlbumDao: MusicAlbumDao) : ViewModel() {

    // Albums whose download status is 1, each carrying its images
    val albums: StateFlow<List<MusicAlbumEntity>> =
        musicAlbumDao.getAlbumsWithImagesByDownloadStatusFlow(1)
            .map { list ->
                list.map { albumWithImages ->
                    albumWithImages.album.apply {
                        // apply changes the album object taken from the query row and returns that
                        // same object, so the UI gets the entity with its images field set.
                        images = albumWithImages.images
                    }
                }
            }
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())


}
