/*
 * Represents one playback session: its state arrives as flows, suspending calls load, save or
 * change the queue, and plain calls control the player. The flows nowPlaying, progress and
 * queueConflict can carry null. queueConflict goes with confirmQueueConflict and
 * dismissQueueConflict.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicPlaySession {
    val nowPlaying: Flow<MusicPlayNowPlayingUpdate?>
    val playback: Flow<MusicPlayPlaybackUpdate>
    val progress: Flow<MusicPlayProgress?>
    val shuffleEnabled: Flow<Boolean>
    val repeatMode: Flow<MusicPlayMode>
    val timerText: Flow<String>
    val queueConflict: Flow<MusicPlayQueueConflict?>

    suspend fun getMediaList(): List<MusicPlayMediaItem>
    /**
     * Takes a whole nowPlaying snapshot rather than a bare fid.
     */
    suspend fun loadTrackMetadata(update: MusicPlayNowPlayingUpdate): MusicPlayTrackMetadata
    suspend fun loadSimilarMusic(fid: String): List<MusicPlayFileItem>
    suspend fun toggleFavorite(fid: String, favorite: Boolean): Boolean
    /**
     * The result may be null, so callers must handle that case.
     */
    suspend fun updateCurrentInfo(
        title: String,
        artist: String,
        cover: String
    ): MusicPlayNowPlayingUpdate?

    suspend fun searchAndSaveLyric(
        fid: String,
        title: String,
        artist: String,
        filename: String
    ): String?

    suspend fun saveMusicInfo(fid: String, info: MusicPlayTrackInfo)
    suspend fun playSimilar(file: MusicPlayFileItem, index: Int, files: List<MusicPlayFileItem>)
    suspend fun replaceQueueWithSimilar(files: List<MusicPlayFileItem>)
    suspend fun confirmQueueConflict()
    fun dismissQueueConflict()
    fun seekToMediaIndex(index: Int)
    fun seekTo(progress: Long)
    fun seekToPrevious()
    fun togglePlay()
    fun seekToNext()
    /**
     * Speed values come from MusicPlaySpeed, and the playback flow reports the active one.
     */
    fun setPlaybackSpeed(speed: MusicPlaySpeed)
    fun toggleShuffle()
    fun setRepeatMode(mode: MusicPlayMode)
}
