/*
 * Connects the albums screen to a store scope for a single artist. The artist id arrives at
 * runtime through the assisted factory, and the scope is created once when the view model is
 * built. Its album flow is then exposed unchanged.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistalbums

import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumsStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

class MusicArtistAlbumsViewModel @AssistedInject constructor(
    @Assisted private val artistId: String,
    private val store: MusicArtistAlbumsStore,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(artistId: String): MusicArtistAlbumsViewModel
    }

    /**
     * Properties are initialised in order, so the scope exists before albumList reads it.
     */
    val scope: MusicArtistAlbumsStore.Scope = store.createScope(artistId)
    val albumList: StateFlow<List<MusicArtistAlbumItem>> = scope.albumList
}
