/*
 * Album summaries are read through a scope created for one artist id.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.StateFlow

interface MusicArtistAlbumsStore {
    fun createScope(artistId: String): Scope

    interface Scope {
        /**
         * Being a StateFlow, it always holds a current list, which may be empty.
         */
        val albumList: StateFlow<List<MusicArtistAlbumItem>>
    }
}
