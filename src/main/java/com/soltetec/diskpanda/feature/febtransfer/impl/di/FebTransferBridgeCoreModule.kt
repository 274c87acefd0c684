/*
 * Binds the transfer navigation launcher port and the torrent content router port to their Impl
 * classes in the singleton component.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.di

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferNavLauncherPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentRouterPort
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferNavLauncherPlatformPortImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.TorrentContentRouterPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Holds the bindings the application's start needs.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FebTransferBridgeCoreModule {
    @Binds @Singleton abstract fun bindFebTransferNavLauncherPlatformPort(
        impl: FebTransferNavLauncherPlatformPortImpl,
    ): FebTransferNavLauncherPlatformPort
    @Binds @Singleton abstract fun bindTorrentContentRouterPort(impl: TorrentContentRouterPortImpl): TorrentContentRouterPort
}
