/*
 * Has the same shape as MusicPlayRuntimePort: it opens a session from JSON and queries that
 * session's artist.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface MusicPlayStore {
    fun openSession(musicFilesJson: String): MusicPlaySession
    fun currentArtist(session: MusicPlaySession): MusicPlayArtistInfo?
}
