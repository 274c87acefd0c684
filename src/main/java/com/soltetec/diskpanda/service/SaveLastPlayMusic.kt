package com.soltetec.diskpanda.service

import z5.g0_2

/**
 * A null item is ignored, leaving the previously saved last-played id in place.
 */
internal fun MusicService.saveLastPlayMusic(mediaItem: g0_2?) {
    mediaItem?.let {
        // field a holds the media id
        musicPreferencesRepository.setLastPlayMusic(it.a)
    }
}
