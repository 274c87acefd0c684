/*
 * Holds the fixed module names that always use app-level encryption, even when a session key
 * exists.
 */
package com.soltetec.diskpanda.core.network.v2

object FebBoxV2AppCryptoModules {
    private val MODULES = setOf(
        "user_login",
        "user_login_v2",
        "user_login_google",
        "user_reg",
        "user_reg_google",
        "user/login_password",
        "user/login_password_v2",
        "user/reg_china",
        "user/login_china",
        "user/retrieve_password",
        "user/send_active_email",
        "user/add_login_code",
        "user/login_code_query",
        "qrcode_create",
        "qrcode_query",
        "auth_token",
        "device_quit",
        "monitor/monitor",
        "app_release",
        "article/news_list",
        "oss/video_info_feedback",
        "oss/img_info_feedback",
        "oss/audio_info_feedback",
        "oss/audio_file_ffmpeg_info_feedback",
    )

    /**
     * A name is tried as given, then with every '-' replaced by '/', so "user-login_password"
     * matches "user/login_password".
     */
    fun usesAppCrypto(module: String): Boolean = module in MODULES || module.replace('-', '/') in MODULES
}
