/*
 * Passes endpoint updates from the login splash to the app's legacy endpoint registry, one call
 * per method, with no state held here. Every value, including the stone movie suffix that is read
 * back, lives in the registry.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.di.AppFebBoxLegacyEndpointRegistry
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashLegacyEndpointRegistryPort
import javax.inject.Inject

class AppLoginSplashLegacyEndpointRegistryPort @Inject constructor(
    private val registry: AppFebBoxLegacyEndpointRegistry,
) : LoginSplashLegacyEndpointRegistryPort {
    override fun updateOssUrl(url: String) {
        registry.updateOssUrl(url)
    }

    override fun applyCachedSslUrl(urlValue: String, urlSuffix: String) {
        registry.applyCachedSslUrl(urlValue, urlSuffix)
    }

    /**
     * Returns the registry's Boolean result unchanged, so whatever true or false means is decided
     * there.
     */
    override fun applyRemoteSslUrl(urlValue: String): Boolean = registry.applyRemoteSslUrl(urlValue)

    override fun getStoneMovieSuffix(): String = registry.stoneMovieSuffix

    override fun updateStoneMovieSuffix(suffix: String) {
        registry.updateStoneMovieSuffix(suffix)
    }

    override fun updateBookUrl(url: String) {
        registry.updateBookUrl(url)
    }

    override fun updateReadUrl(url: String) {
        registry.updateReadUrl(url)
    }
}
