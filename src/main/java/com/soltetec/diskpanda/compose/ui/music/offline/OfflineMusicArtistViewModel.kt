/*
 * Turns the DAO's artist flow for status 1 into a state flow the UI can read.
 */
package com.soltetec.diskpanda.compose.ui.music.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.db.dao.music.MusicArtistDao
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class OfflineMusicArtistViewModel @Inject constructor(
    musicArtistDao: MusicArtistDao
) : ViewModel() {
    /**
     * Lazily starts collecting at the first subscriber and keeps collecting until viewModelScope
     * ends; before the first DAO emission, readers get an empty list.
     */
    val list: StateFlow<List<MusicArtistEntity>> = musicArtistDao.getArtistsByStatusFlow(1)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = emptyList()
        )
}
