/*
 * Declares a suspending splash setup that yields the login flag and country data.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

interface LoginSplashPlatformPort {
    suspend fun initializeSplash(): SplashInitData
}
