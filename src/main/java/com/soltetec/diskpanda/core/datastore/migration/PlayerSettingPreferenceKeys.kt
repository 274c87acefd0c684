/*
 * Lists thirteen raw player-setting key names as a plain string set, with no typed keys.
 */
package com.soltetec.diskpanda.core.datastore.migration

object PlayerSettingPreferenceKeys {
    /**
     * Every name here also appears in SpUtilsPreferenceKeys.ALL, so DevicePreferenceKeys.ALL
     * already contains all of them.
     */
    val ALL: Set<String> = setOf(
        "scale_ratio",
        "player_engine",
        "subtitle_size",
        "subtitle_bg_color",
        "subtitle_color",
        "subtitle_bg",
        "subtitle_pos",
        "subtitle_font",
        "always_landscape",
        "remember_play_speed",
        "play_speed",
        "custom_subtitle_website",
        "last_open_subtitle_language"
    )
}
