/*
 * Declares typed String DataStore keys for ten user settings and a separate set of their raw
 * names, which DevicePreferenceKeys merges with the spUtils names.
 */
package com.soltetec.diskpanda.core.datastore.migration

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object UserPreferenceKeys {
    /**
     * Uses the same string as SpUtilsPreferenceKeys.USER_DATA, so both refer to one stored entry.
     */
    val USER_DATA: Preferences.Key<String> = stringPreferencesKey("user_data")
    val GROUP_ID: Preferences.Key<String> = stringPreferencesKey("group_id")
    val FILE_ORDER: Preferences.Key<String> = stringPreferencesKey("file_order")
    val CARD_SORT: Preferences.Key<String> = stringPreferencesKey("card_sort")
    val REVIEW_SORT: Preferences.Key<String> = stringPreferencesKey("review_sort")
    val LAST_MUSIC_ITEM: Preferences.Key<String> = stringPreferencesKey("last_music_item")
    val LAST_PLAY_MUSIC: Preferences.Key<String> = stringPreferencesKey("last_play_music")
    val LAST_SAVE_PATH: Preferences.Key<String> = stringPreferencesKey("last_save_path")
    val MUSIC_PLAY_MODE: Preferences.Key<String> = stringPreferencesKey("music_play_mode")
    val NETWORK_GROUP: Preferences.Key<String> = stringPreferencesKey("network_group")

    /**
     * This set is written out by hand and is not derived from the keys above, so adding a key
     * needs a matching entry here. All ten names are already in SpUtilsPreferenceKeys.ALL.
     */
    val ALL: Set<String> = setOf(
        "user_data",
        "group_id",
        "file_order",
        "card_sort",
        "review_sort",
        "last_music_item",
        "last_play_music",
        "last_save_path",
        "music_play_mode",
        "network_group"
    )
}
