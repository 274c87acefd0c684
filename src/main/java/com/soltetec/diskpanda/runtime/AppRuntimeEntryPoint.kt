/*
 * Hilt entry point installed in the singleton component, letting code without constructor
 * injection fetch application-wide runtime objects through these accessor methods.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.core.common.runtime.AppDisplayNameProvider
import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader
import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider
import com.soltetec.diskpanda.core.common.runtime.PushTokenStore
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppRuntimeEntryPoint {
    fun runtimeState(): AppRuntimeState

    fun deploymentEnvironmentReader(): DeploymentEnvironmentReader

    fun deviceLocaleTagProvider(): DeviceLocaleTagProvider

    fun appDisplayNameProvider(): AppDisplayNameProvider

    fun pushTokenStore(): PushTokenStore

    /**
     * This exposes the same DeploymentChannelApplicator type that AppRegionSwitchHostPort receives
     * through its constructor.
     */
    fun deploymentChannelApplicator(): DeploymentChannelApplicator
}
