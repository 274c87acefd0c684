/*
 * Declares a read of a suffix and setters for several endpoint URLs; applyRemoteSslUrl alone
 * reports back through a Boolean result.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

interface LoginSplashLegacyEndpointRegistryPort {
    fun getStoneMovieSuffix(): String

    fun updateBookUrl(url: String)

    fun updateOssUrl(url: String)

    fun updateReadUrl(url: String)

    fun updateStoneMovieSuffix(suffix: String)

    fun applyCachedSslUrl(urlValue: String, urlSuffix: String)

    fun applyRemoteSslUrl(urlValue: String): Boolean
}
