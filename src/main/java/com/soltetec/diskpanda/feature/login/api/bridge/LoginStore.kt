/*
 * Groups splash setup, Google login, login-code retrieval and checking, and region switching;
 * every call suspends except switchRegion, and the code check returns a Boolean.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

/**
 * Login / Google / 地区等平台能力
 */
interface LoginStore {
    suspend fun initializeSplash(): SplashInitData

    suspend fun loginWithGoogle(
        idToken: String,
        email: String?,
        username: String?,
        avatar: String?,
        countryCode: String?,
    )

    suspend fun getLoginCode(): String

    suspend fun checkLoginCodeAndLogin(code: String): Boolean

    fun switchRegion(region: String)
}
