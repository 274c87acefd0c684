/*
 * Collects the reader's fixed preference key names into one set of raw strings with no typed keys
 * or default values.
 */
package com.soltetec.diskpanda.core.datastore.migration

object ReadPreferenceKeys {
    /**
     * Forty names that mix snake_case and camelCase, and each one must match its stored key string
     * exactly. Only xf_tts_voice, internal_storage and download_dir also appear in
     * SpUtilsPreferenceKeys.ALL, and this set is not part of DevicePreferenceKeys.ALL.
     */
    val DOCUMENTED_STATIC_KEYS: Set<String> = setOf(
        "is_first_open",
        "is_first_shorcut",
        "flipStyle",
        "isNight",
        "showReadTips",
        "chapter_price",
        "enter_back_time",
        "show_advert_frist",
        "show_bdyy_frist",
        "xf_tts_voice",
        "bd_tts_voice",
        "invite_code",
        "internal_storage",
        "download_dir",
        "s2t_setting",
        "tts_lang",
        "custom_bg_color",
        "default_space",
        "notchAdapter",
        "keepScreenOn",
        "read_column",
        "play_step",
        "choose_custom_color",
        "custom_title_color",
        "custom_text_color",
        "readTheme_night",
        "readTheme_day",
        "font_size",
        "read_font",
        "indent",
        "line_space",
        "para_space",
        "vertical_space",
        "horizon_space",
        "traditionText",
        "isScreenLocked",
        "screenOri",
        "tts_type",
        "all_area_flip",
        "volumeFlip"
    )
}
