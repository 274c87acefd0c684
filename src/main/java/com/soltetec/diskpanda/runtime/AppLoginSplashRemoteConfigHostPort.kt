/*
 * Points the login splash's legacy endpoints at server hosts, first from values cached on the
 * device, then from a remote config fetch. The remote path saves the URL suffix and movie host to
 * device preferences, and the cached path reads them from there.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.core.data.settings.repository.DeviceMiscPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore
import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashApiClientResetPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashLegacyEndpointRegistryPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashOpenSubtitleAgentHostPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashRemoteConfigHostPort
import javax.inject.Inject

class AppLoginSplashRemoteConfigHostPort @Inject constructor(
    private val legacyEndpointRegistry: LoginSplashLegacyEndpointRegistryPort,
    private val apiClientResetPort: LoginSplashApiClientResetPort,
    private val openSubtitleAgentHostPort: LoginSplashOpenSubtitleAgentHostPort,
    private val onlineConfigStore: OnlineConfigStore,
    private val legacyEndpoints: FebBoxLegacyEndpoints,
    private val deviceMiscPreferencesRepository: DeviceMiscPreferencesRepository,
) : LoginSplashRemoteConfigHostPort {
    /**
     * Only non-blank cached values are applied, so an empty preference store changes nothing. The
     * zip URL preference only gates the update: the book URL itself comes from the online config
     * store, with /api/index/ appended.
     */
    override fun applyCachedOnlineConfig() {
        val cachedMoviesUrl = deviceMiscPreferencesRepository.getApiHost()
        if (deviceMiscPreferencesRepository.getZipUrl().isNotBlank()) {
            legacyEndpointRegistry.updateBookUrl(onlineConfigStore.readString("zip_url") + "/api/index/")
        }
        if (cachedMoviesUrl.isNotBlank()) {
            legacyEndpointRegistry.applyCachedSslUrl(urlValue = cachedMoviesUrl, urlSuffix = "")
        }
    }

    /**
     * The listener is registered before the refresh starts, so it is in place when the fetched
     * config is delivered. It rewrites the read, book and OSS URLs, the movie host and the
     * subtitle agent.
     */
    override fun beginRemoteOnlineConfigSync() {
        onlineConfigStore.setOnRemoteConfigReceivedListener {
            legacyEndpointRegistry.updateReadUrl(onlineConfigStore.readString("stone_read_url"))
            legacyEndpointRegistry.updateBookUrl(onlineConfigStore.readString("zip_url") + "/api/index/")
            applyRemoteMovieHost()
            val ossUrl = onlineConfigStore.readString("oss_url")
            legacyEndpointRegistry.updateOssUrl(ossUrl)
            openSubtitleAgentHostPort.updateOpenSubtitleAgent(onlineConfigStore.readString("openSubtitle_agent"))
        }
        onlineConfigStore.refreshFromRemote(legacyEndpoints.miniInstallUrl)
    }

    /**
     * The API client is rebuilt only when applyRemoteSslUrl reports true. The host is saved even
     * when blank, and the cached path then skips it on the next start.
     */
    private fun applyRemoteMovieHost() {
        val apiSuffix = onlineConfigStore.readString("api_suffix_ssl")
        if (apiSuffix.isNotBlank()) {
            deviceMiscPreferencesRepository.setUrlSuffix(apiSuffix)
        }
        val apiHost = onlineConfigStore.readString("api_host")
        if (legacyEndpointRegistry.applyRemoteSslUrl(apiHost)) {
            apiClientResetPort.resetApiService()
        }
        deviceMiscPreferencesRepository.setApiHost(apiHost)
    }
}
