/*
 * Builds the full set of raw key names in the spUtils preferences, plus constants for three of
 * them that callers need by name. The set is a superset of both UserPreferenceKeys.ALL and
 * PlayerSettingPreferenceKeys.ALL, so the union in DevicePreferenceKeys.ALL equals this set.
 */
package com.soltetec.diskpanda.core.datastore.migration

object SpUtilsPreferenceKeys {
    /**
     * These three constants are also added to ALL at the end, so callers and the set share one
     * spelling of each name.
     */
    const val USER_DATA: String = "user_data"
    const val XF_TTS_VOICE: String = "xf_tts_voice"
    const val GOOGLE_MESSAGE_ID: String = "google.message_id"

    /**
     * buildSet returns a read-only set, and adding a name that is already present leaves it
     * unchanged, so the order of entries does not affect which names belong to the set.
     */
    val ALL: Set<String> = buildSet {
        add("play_scale_value")
        add("network_state")
        add("network_group")
        add("file_order")
        add("file_mode")
        add("open_hard_codec")
        add("dlna_cast_search_time")
        add("subtitle_size")
        add("subtitle_color")
        add("subtitle_font")
        add("subtitle_pos")
        add("fullscreen_play")
        add("last_select_service_id")
        add("max_download_count")
        add("max_upload_count")
        add("night_mode")
        add("theme_mode")
        add("base_url")
        add("url_value")
        add("ssl_url")
        add("zip_url")
        add("url_suffix")
        add("limit_mobile_data")
        add("review_sort")
        add("login_token")
        add("login_token_internal")
        add("card_sort")
        add("auto_quality")
        add("last_select_server")
        add("group_id")
        add("music_play_mode")
        add("download_quality_rule")
        add("download_audio_language")
        add("show_download_rule")
        add("file_sort_mode")
        add("recent_preview_mode")
        add("last_music_item")
        add("last_save_path")
        add("channel")
        add("first_open")
        add("show_stone_read")
        add("internal_storage")
        add("download_dir")
        add("last_play_music")
        add("DENIED_NOTIFICATION_PERMISSION")
        add("show_app_name_changed")
        add("grant_download_uri")
        add("last_play_music_files")
        add("last_app_version_code")
        add("article_review_sort")
        add("language")
        add("media_language")
        add("last_select_quality")
        add("last_long_tab")
        add("channel_article_font_size")
        add("article_tts_speed")
        add("article_tts_type")
        add("article_tts_voice")
        add("article_tts_engine")
        add("comment_translate_lang")
        add("books_filter")
        add("movie_filter")
        add("tv_shows_filter")
        // From here to last_open_subtitle_language are the nine player names not added above.
        // Together with subtitle_size, subtitle_color, subtitle_font and subtitle_pos, they cover
        // all of PlayerSettingPreferenceKeys.ALL.
        add("scale_ratio")
        add("player_engine")
        add("subtitle_bg_color")
        add("subtitle_bg")
        add("always_landscape")
        add("remember_play_speed")
        add("play_speed")
        add("custom_subtitle_website")
        add("last_open_subtitle_language")
        // USER_DATA is the only source of user_data in this set.
        add(USER_DATA)
        add(XF_TTS_VOICE)
        add(GOOGLE_MESSAGE_ID)
    }
}
