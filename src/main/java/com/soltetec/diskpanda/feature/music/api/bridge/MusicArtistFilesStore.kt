/*
 * Creates a scope for one artist id, which exposes that artist's files as a StateFlow that always
 * has a current list.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.StateFlow

interface MusicArtistFilesStore {
    interface Scope {
        val files: StateFlow<List<MusicArtistFileItem>>
    }

    fun createScope(artistId: String): Scope
}
