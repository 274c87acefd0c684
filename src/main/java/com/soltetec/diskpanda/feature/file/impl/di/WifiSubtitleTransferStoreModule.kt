/*
 * Binds WifiSubtitleTransferStore to its impl in the singleton component, separately from the
 * WifiTransferStore binding.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.WifiSubtitleTransferStore
import com.soltetec.diskpanda.feature.file.impl.bridge.WifiSubtitleTransferStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class WifiSubtitleTransferStoreModule {
    /**
     * Subtitle and file Wi-Fi transfer stores stay distinct types with distinct impls.
     */
    @Binds
    abstract fun bindWifiSubtitleTransferStore(impl: WifiSubtitleTransferStoreImpl): WifiSubtitleTransferStore
}
