/*
 * Declares two calls: one begins a remote config sync and one applies cached config.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

interface LoginSplashRemoteConfigHostPort {
    fun beginRemoteOnlineConfigSync()

    fun applyCachedOnlineConfig()
}
