/*
 * Hilt module for the singleton component that supplies FebBoxClientVideoPlaybackNetworkDataSource
 * wherever VideoPlaybackNetworkDataSource is injected.
 */
package com.soltetec.diskpanda.core.network.videoplayback.di

import com.soltetec.diskpanda.core.network.videoplayback.client.FebBoxClientVideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class VideoPlaybackNetworkModule {
    /**
     * Dagger builds the impl parameter itself, so that class needs an injectable constructor.
     */
    @Binds
    abstract fun bindVideoPlaybackNetworkDataSource(
        impl: FebBoxClientVideoPlaybackNetworkDataSource,
    ): VideoPlaybackNetworkDataSource
}
