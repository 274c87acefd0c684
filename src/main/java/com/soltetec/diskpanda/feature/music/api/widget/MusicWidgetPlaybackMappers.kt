/*
 * Converts music-module playback models into what the widget consumes: a nullable snapshot becomes
 * a Media3 MediaItem carrying id, title, artist and extras, and a playback state is reduced to the
 * three widget fields. EMPTY_MUSIC_WIDGET_PLAYBACK_STATE is the idle default.
 */
package com.soltetec.diskpanda.feature.music.api.widget

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import com.soltetec.diskpanda.feature.music.api.model.MusicMediaSnapshot
import com.soltetec.diskpanda.feature.music.api.model.MusicPlaybackState
import com.soltetec.diskpanda.feature.music.api.model.MusicWidgetPlaybackState

/**
 * Duration is C.TIME_UNSET, Media3's marker for an unknown length, not 0, so an empty widget never
 * looks like a zero-length track.
 */
val EMPTY_MUSIC_WIDGET_PLAYBACK_STATE = MusicWidgetPlaybackState(
    playbackState = Player.STATE_IDLE,
    isPlaying = false,
    durationMs = androidx.media3.common.C.TIME_UNSET
)

fun MusicMediaSnapshot?.toWidgetMediaItem(): MediaItem? {
    // A null snapshot maps to null rather than to an empty MediaItem, and the title is set as both
    // title and display title.
    return this?.let {
        MediaItem.Builder()
            .setMediaId(it.mediaId)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(it.title)
                    .setDisplayTitle(it.title)
                    .setArtist(it.artist)
                    .setExtras(
                        Bundle().apply {
                            // The "fid" extra is written only when present, while "thumb" is put
                            // unconditionally.
                            it.fid?.let { value ->
                                putString("fid", value)
                            }
                            putString("thumb", it.thumb)
                        }
                    )
                    .build()
            )
            .build()
    }
}

fun MusicPlaybackState.toWidgetPlaybackState(): MusicWidgetPlaybackState {
    return MusicWidgetPlaybackState(
        playbackState = playbackState,
        isPlaying = isPlaying,
        durationMs = durationMs,
    )
}
