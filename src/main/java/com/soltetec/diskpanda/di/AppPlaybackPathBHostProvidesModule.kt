/*
 * Binds three playback-feature host ports to app-layer implementations in the singleton component.
 * The ports cover floating-player offline download, floating-player expansion and the pay-success
 * bridge. Each @Binds alias is @Singleton, so requests for a port within the component receive the
 * same instance.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerExpandHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerOfflineDownloadHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackPaySuccessBridgeHostPort
import com.soltetec.diskpanda.runtime.AppFloatingPlayerExpandHostPort
import com.soltetec.diskpanda.runtime.AppFloatingPlayerOfflineDownloadHostPort
import com.soltetec.diskpanda.runtime.AppVideoPlaybackPaySuccessBridgeHostPort
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppPlaybackPathBHostProvidesModule {

    /**
     * The two floating-player ports are bound separately, so their implementations can change
     * independently while both stay application-wide.
     */
    @Binds
    @Singleton
    abstract fun bindFloatingPlayerOfflineDownloadHostPort(
        impl: AppFloatingPlayerOfflineDownloadHostPort
    ): FloatingPlayerOfflineDownloadHostPort

    @Binds
    @Singleton
    abstract fun bindFloatingPlayerExpandHostPort(
        impl: AppFloatingPlayerExpandHostPort
    ): FloatingPlayerExpandHostPort

    @Binds
    @Singleton
    abstract fun bindVideoPlaybackPaySuccessBridgeHostPort(
        impl: AppVideoPlaybackPaySuccessBridgeHostPort
    ): VideoPlaybackPaySuccessBridgeHostPort
}
