/*
 * Tells Hilt to resolve four app-wide runtime interfaces to AppRuntimeState, so the display name,
 * deployment environment, device locale tag and push tokens are all read and written on that one
 * object.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.core.common.runtime.AppDisplayNameProvider
import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader
import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider
import com.soltetec.diskpanda.core.common.runtime.PushTokenStore
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AppRuntimeModule {

    @Binds
    abstract fun bindAppDisplayNameProvider(impl: AppRuntimeState): AppDisplayNameProvider

    @Binds
    abstract fun bindDeploymentEnvironmentReader(impl: AppRuntimeState): DeploymentEnvironmentReader

    @Binds
    abstract fun bindDeviceLocaleTagProvider(impl: AppRuntimeState): DeviceLocaleTagProvider

    @Binds
    abstract fun bindPushTokenStore(impl: AppRuntimeState): PushTokenStore
}
