package com.soltetec.diskpanda.core.data.music.repository

/**
 * The stored play mode name of the current user, "LIST_ONCE" when none was saved (the same start
 * value as MusicPlayModeState).
 */
fun currentModeName(musicPreferencesRepository: MusicPreferencesRepository): String =
    musicPreferencesRepository.getMusicPlayMode("LIST_ONCE")
