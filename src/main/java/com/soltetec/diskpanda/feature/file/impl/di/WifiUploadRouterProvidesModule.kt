/*
 * Binds the two Wi-Fi upload router ports, one for files and one for subtitles, to their impls in
 * the singleton component. This mirrors the split between WifiTransferStore and
 * WifiSubtitleTransferStore.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadFileRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadSubtitleRouterPort
import com.soltetec.diskpanda.feature.file.impl.bridge.WifiUploadFileRouterPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.WifiUploadSubtitleRouterPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class WifiUploadRouterProvidesModule {
    @Binds
    abstract fun bindWifiUploadFileRouterPort(impl: WifiUploadFileRouterPortImpl): WifiUploadFileRouterPort

    /**
     * This binding is independent of the file router above, so either one can change without
     * affecting the other.
     */
    @Binds
    abstract fun bindWifiUploadSubtitleRouterPort(impl: WifiUploadSubtitleRouterPortImpl): WifiUploadSubtitleRouterPort
}
