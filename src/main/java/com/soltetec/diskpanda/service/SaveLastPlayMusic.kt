package com.soltetec.diskpanda.service

import androidx.media3.common.MediaItem

/**
 * A null item is ignored, leaving the previously saved last-played id in place.
 */
internal fun MusicService.saveLastPlayMusic(mediaItem: MediaItem?) {
    mediaItem?.let {
        // field a holds the media id
        musicPreferencesRepository.setLastPlayMusic(it.mediaId)
    }
}
