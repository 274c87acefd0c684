/*
 * Supplies ChannelTabStoreImpl wherever ChannelTabStore is injected in the singleton graph,
 * without adding any scope of its own.
 */
package com.soltetec.diskpanda.feature.channel.impl.di

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabStore
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelTabStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ChannelTabStoreModule {
    @Binds
    abstract fun bindChannelTabStore(
        impl: ChannelTabStoreImpl,
    ): ChannelTabStore
}
