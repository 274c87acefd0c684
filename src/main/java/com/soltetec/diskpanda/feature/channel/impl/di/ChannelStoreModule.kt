/*
 * Serves ChannelStore injections with ChannelStoreImpl across the app. Callers share one instance
 * only if ChannelStoreImpl carries a singleton scope.
 */
package com.soltetec.diskpanda.feature.channel.impl.di

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStore
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ChannelStoreModule {
    @Binds
    abstract fun bindChannelStore(
        impl: ChannelStoreImpl,
    ): ChannelStore
}
