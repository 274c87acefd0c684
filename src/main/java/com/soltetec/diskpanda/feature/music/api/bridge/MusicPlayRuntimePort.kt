/*
 * Opens sessions from a music files JSON string; the artist lookup may return null.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface MusicPlayRuntimePort {
    fun createSession(musicFilesJson: String): MusicPlaySession
    fun currentArtist(session: MusicPlaySession): MusicPlayArtistInfo?
}
