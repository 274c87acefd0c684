/*
 * Declares a suspending splash initialisation that returns a SplashInitData result.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

interface LoginSplashPort {
    suspend fun initializeSplash(): SplashInitData
}
