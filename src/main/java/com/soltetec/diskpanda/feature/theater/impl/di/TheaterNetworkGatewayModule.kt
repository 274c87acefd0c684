/*
 * Binds the two theater remote gateway interfaces from core.data.theater.source to their network
 * implementations as application singletons.
 */
package com.soltetec.diskpanda.feature.theater.impl.di

import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway
import com.soltetec.diskpanda.core.data.theater.source.TheaterMediaRemoteGateway
import com.soltetec.diskpanda.feature.theater.impl.bridge.network.TheaterHomeNetworkGatewayImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.network.TheaterMediaNetworkGatewayImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Declared public, unlike the other theater modules, but installed in the same SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class TheaterNetworkGatewayModule {

    @Binds
    @Singleton
    abstract fun bindTheaterHomeRemoteGateway(
        impl: TheaterHomeNetworkGatewayImpl
    ): TheaterHomeRemoteGateway

    /**
     * Independent of the home gateway above, the media gateway resolves to its own singleton
     * instance.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterMediaRemoteGateway(
        impl: TheaterMediaNetworkGatewayImpl
    ): TheaterMediaRemoteGateway

}
