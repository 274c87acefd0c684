/*
 * Converts music-feature models into the playback shell's types. A snapshot becomes a media3
 * MediaItem whose metadata carries title, artist and a Bundle of extras. A playback state becomes
 * the service's PlaybackState, where isPlaying is passed as playWhenReady.
 */
package com.soltetec.diskpanda.runtime

import android.os.Bundle

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.soltetec.diskpanda.feature.music.api.model.MusicMediaSnapshot
import com.soltetec.diskpanda.feature.music.api.model.MusicPlaybackState
import com.soltetec.diskpanda.service.music.PlaybackState

fun MusicMediaSnapshot.toShellMediaItem(): MediaItem {
    return MediaItem.Builder()
        .setMediaId(mediaId)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(title)
                .setArtist(artist)
                .setExtras(
                    Bundle().apply {
                        // The fid key is left out of the extras when fid is null, while thumb is
                        // written unconditionally.
                        fid?.let { putString("fid", it) }
                        putString("thumb", thumb)
                    },
                )
                .build(),
        )
        .build()
}

fun MusicPlaybackState.toShellPlaybackState(): PlaybackState = PlaybackState(
    playbackState = playbackState,
    playWhenReady = isPlaying,
    duration = durationMs,
)
