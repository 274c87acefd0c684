package com.soltetec.diskpanda.feature.media.impl.di

import com.soltetec.diskpanda.feature.media.api.bridge.OfflineTheaterMediaSlideHostPort
import com.soltetec.diskpanda.feature.media.impl.bridge.OfflineTheaterMediaSlideHostPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The media port that the offline tab's singleton shell injects, bound where that shell can reach it
 * (MediaBridgeModule's bindings live in ActivityRetainedComponent).
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MediaBridgeCoreModule {

    /**
     * The offline theater slide port is bound in the media module, so anything that injects it
     * resolves to the media implementation.
     */
    @Binds
    abstract fun bindOfflineTheaterMediaSlideHostPort(impl: OfflineTheaterMediaSlideHostPortImpl): OfflineTheaterMediaSlideHostPort
}
