package com.soltetec.diskpanda.runtime

import android.os.Bundle

import com.soltetec.diskpanda.feature.music.api.model.MusicMediaSnapshot
import com.soltetec.diskpanda.feature.music.api.model.MusicPlaybackState
import com.soltetec.diskpanda.service.music.PlaybackState

import media.CurrentMusicInfo
import media.MediaItemConfig
import media.MediaItemOptions
import media.MediaItemOptionsBuilder
import media.MediaItemRequest
import media.MusicMetadata

import mediaconfig.ClickCallbackLambda

import org.joda.time.chrono.a_2

/**
 * Builds the shell media item from a snapshot; mediaId is passed through unchanged and title,
 * artist and thumb go into the metadata.
 */
fun MusicMediaSnapshot.toShellMediaItem(): CurrentMusicInfo {
    return CurrentMusicInfo(
        mediaId,
        MediaItemOptions(MediaItemOptionsBuilder()),
        null,
        MediaItemConfig(ClickCallbackLambda()),
        MusicMetadata(
            a_2().apply {
                a = title
                b = artist
                H = Bundle().apply {
                    // The "fid" key is only added when fid is non-null, so readers must handle its
                    // absence; "thumb" is always written, even when null.
                    fid?.let { putString("fid", it) }
                    putString("thumb", thumb)
                }
            },
        ),
        MediaItemRequest.DEFAULT,
    )
}

/**
 * Only state, playing flag and duration carry over; any other snapshot fields are dropped.
 */
fun MusicPlaybackState.toShellPlaybackState(): PlaybackState = PlaybackState(
    playbackState = playbackState,
    isPlaying = isPlaying,
    durationMs = durationMs,
)
