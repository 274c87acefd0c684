package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.core.data.settings.repository.DeploymentChannelRepository
import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore
import com.soltetec.diskpanda.core.model.DeploymentChannel
import com.soltetec.diskpanda.di.AppFebBoxLegacyEndpointRegistry
import com.soltetec.diskpanda.di.AppFebBoxOkHttpClientProvider
import javax.inject.Inject

/**
 * Single place that persists and applies [DeploymentChannel] side effects (API base URL, legacy endpoints).
 */
class DeploymentChannelApplicator @Inject constructor(
    private val deploymentChannelRepository: DeploymentChannelRepository,
    private val appRuntimeState: AppRuntimeState,
    private val legacyEndpointRegistry: AppFebBoxLegacyEndpointRegistry,
    private val okHttpClientProvider: AppFebBoxOkHttpClientProvider,
    private val onlineConfigStore: OnlineConfigStore,
) {
    /**
     * persist = false applies side effects for this run only, leaving the saved channel unchanged.
     */
    fun apply(
        channel: DeploymentChannel,
        persist: Boolean = true,
    ) {
        if (persist) {
            // Saved before side effects so the stored id matches what is applied even if a later
            // step throws.
            deploymentChannelRepository.save(channel.id)
        }
        applyApiSideEffects(channel)
    }

    private fun applyApiSideEffects(channel: DeploymentChannel) {
        when (channel) {
            DeploymentChannel.INTERNAL -> appRuntimeState.updateDeploymentEnvironment(channel, "https://www.api-host.example")
            DeploymentChannel.INTERNATIONAL -> appRuntimeState.updateDeploymentEnvironment(channel, "https://www.api-host.example")
            DeploymentChannel.TEST -> appRuntimeState.updateDeploymentEnvironment(channel, "https://www.api-host.example")
        }
        // Legacy endpoints must follow the runtime environment update so both reflect the same
        // channel.
        legacyEndpointRegistry.applyDeploymentChannel(channel, false)
    }

    /**
     * Existing API services keep the old base URL until reset, so this runs after the channel is
     * applied.
     */
    private fun resetRetrofitClients() {
        okHttpClientProvider.resetApiService()
    }

    /**
     * Maps a user region to a [DeploymentChannel] and applies it locally.
     * No-op if [region] is null or unknown.
     */
    fun applyForUserRegion(region: String?) {
        // Matching is exact and case-sensitive; any other string, or null, returns before anything
        // is saved or reset.
        val channel =
            when (region) {
                "china" -> DeploymentChannel.INTERNAL
                "world" -> DeploymentChannel.INTERNATIONAL
                "soltetec" -> DeploymentChannel.TEST
                else -> return
            }
        apply(channel, persist = true)
        // The "soltetec" region maps to TEST and does not refresh the online config from remote.
        if (region == "china" || region == "world") {
            // Reads miniInstallUrl after apply so the URL reflects the newly applied channel.
            onlineConfigStore.refreshFromRemote(legacyEndpointRegistry.miniInstallUrl)
        }
        resetRetrofitClients()
    }
}
