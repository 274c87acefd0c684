/*
 * Binds OpenWithAppStore to OpenWithAppStoreImpl, so the open-with-app state can be injected by
 * interface in the singleton component.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppStore
import com.soltetec.diskpanda.feature.file.impl.bridge.OpenWithAppStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OpenWithAppStoreModule {
    /**
     * Navigation for this feature is bound separately, through OpenFileWithAppRouterPort.
     */
    @Binds
    abstract fun bindOpenWithAppStore(impl: OpenWithAppStoreImpl): OpenWithAppStore
}
