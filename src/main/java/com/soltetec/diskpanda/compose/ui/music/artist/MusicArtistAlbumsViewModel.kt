/*
 * Shows the albums of one artist, chosen by the id in the screen's navigation arguments, as a
 * StateFlow for a Compose screen. The DAO's flow for that artist is mapped to its album list and
 * shared in viewModelScope.
 */
package com.soltetec.diskpanda.compose.ui.music.artist

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.destinations.MusicArtistAlbumsScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.db.dao.music.MusicArtistDao
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumWithImages
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class MusicArtistAlbumsViewModel @Inject constructor(
    musicArtistDao: MusicArtistDao,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    var loading by mutableStateOf(false)

    /**
     * The id is read once, when the ViewModel is built, so this instance always follows the same
     * artist.
     */
    private val id = savedStateHandle.navArgs<MusicArtistAlbumsScreenDestinationNavArgs>().id
    val albumList: StateFlow<List<MusicAlbumWithImages>> =
        musicArtistDao.getMusicArtistWithAlbums(id).map {
            // If the DAO emits null because no artist matches the id, the screen gets an empty
            // list.
            it?.albumList ?: listOf()
        }.stateIn(viewModelScope, SharingStarted.Lazily, listOf())
}
