/*
 * Stores the music files as JSON in misc app preferences, using the shared Gson instance.
 */
package com.soltetec.diskpanda.service

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.model.MusicFiles

internal suspend fun MusicService.saveLastPlayMusicFiles(musicFiles: MusicFiles) {
    miscAppPreferencesRepository.lastPlayMusicFiles =
        FebBoxGsonHolder.instance.toJson(musicFiles)
}
