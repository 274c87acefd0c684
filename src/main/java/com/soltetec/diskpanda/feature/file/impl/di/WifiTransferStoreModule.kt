/*
 * Makes WifiTransferStore resolve to WifiTransferStoreImpl throughout the singleton Hilt
 * component.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferStore
import com.soltetec.diskpanda.feature.file.impl.bridge.WifiTransferStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class WifiTransferStoreModule {
    /**
     * The matching router ports for Wi-Fi upload are bound in WifiUploadRouterProvidesModule.
     */
    @Binds
    abstract fun bindWifiTransferStore(impl: WifiTransferStoreImpl): WifiTransferStore
}
