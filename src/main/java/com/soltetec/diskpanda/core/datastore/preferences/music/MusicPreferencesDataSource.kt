/*
 * Stores per-user music playback state as strings: the last played track, the play mode and a JSON
 * snapshot of the last music item. Each method passes the injected UserDataStoreManager, the uid
 * and a UserPreferenceKeys key to UserPreferencesBlocking, and each setter writes the same key its
 * getter reads.
 */
package com.soltetec.diskpanda.core.datastore.preferences.music

import com.soltetec.diskpanda.core.datastore.UserDataStoreManager
import com.soltetec.diskpanda.core.datastore.migration.UserPreferenceKeys
import com.soltetec.diskpanda.core.datastore.preferences.UserPreferencesBlocking
import javax.inject.Inject

class MusicPreferencesDataSource @Inject constructor(
    private val userDataStoreManager: UserDataStoreManager,
) {
    fun getLastPlayMusic(uid: String, default: String = ""): String =
        UserPreferencesBlocking.getString(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.LAST_PLAY_MUSIC,
            default,
        )

    fun setLastPlayMusic(uid: String, value: String) {
        UserPreferencesBlocking.setString(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.LAST_PLAY_MUSIC,
            value,
        )
    }

    /**
     * The fallback handed to the helper here is the mode name LIST_ONCE, not an empty string as in
     * the other getters.
     */
    fun getMusicPlayMode(uid: String, default: String = "LIST_ONCE"): String =
        UserPreferencesBlocking.getString(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.MUSIC_PLAY_MODE,
            default,
        )

    fun setMusicPlayMode(uid: String, mode: String) {
        UserPreferencesBlocking.setString(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.MUSIC_PLAY_MODE,
            mode,
        )
    }

    /**
     * Takes no default and uses getStringOrNull, so an absent item stays distinguishable from a
     * stored string. The JSON is returned raw and not parsed here.
     */
    fun getLastMusicItemJson(uid: String): String? =
        UserPreferencesBlocking.getStringOrNull(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.LAST_MUSIC_ITEM,
        )

    fun setLastMusicItemJson(uid: String, json: String) {
        UserPreferencesBlocking.setString(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.LAST_MUSIC_ITEM,
            json,
        )
    }

    /**
     * Removes the key instead of writing an empty string, so a later getLastMusicItemJson goes
     * through the helper's missing-key path.
     */
    fun clearLastMusicItem(uid: String) {
        UserPreferencesBlocking.remove(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.LAST_MUSIC_ITEM,
        )
    }
}
