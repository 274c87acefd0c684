/*
 * Holds one artist's scope from the artist-files store, built from the artist id passed to the
 * assisted factory, and exposes that scope's files.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistfiles

import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistFilesStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class MusicArtistFilesViewModel @AssistedInject constructor(
    @Assisted private val artistId: String,
    private val store: MusicArtistFilesStore,
) : ViewModel() {
    /**
     * The scope is built once, during construction, so each view model instance keeps a single
     * scope for its artistId for its whole lifetime.
     */
    val scope = store.createScope(artistId)

    /**
     * This must stay below scope, because property initializers run in declaration order and scope
     * must already be set when this line reads it.
     */
    val files = scope.files

    @AssistedFactory
    interface Factory {
        fun create(artistId: String): MusicArtistFilesViewModel
    }
}
