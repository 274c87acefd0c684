package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.b3

interface MusicArtistAlbumsStore {
    /**
     * Returns a scope whose album list is keyed to the given artist id.
     */
    fun createScope(artistId: String): Scope

    interface Scope {
        val albumList: b3<List<MusicArtistAlbumItem>>
    }
}
