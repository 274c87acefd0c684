package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.b3

/**
 * Hands out per-artist scopes whose files stream reflects that artist's current file list.
 */
interface MusicArtistFilesStore {
    interface Scope {
        val files: b3<List<MusicArtistFileItem>>
    }

    fun createScope(artistId: String): Scope
}
