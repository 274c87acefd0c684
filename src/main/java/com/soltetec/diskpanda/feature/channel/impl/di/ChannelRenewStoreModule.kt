/*
 * Maps ChannelRenewStore requests to ChannelRenewStoreImpl for the whole app graph. The abstract
 * class is never instantiated, and Dagger builds the store from its own constructor.
 */
package com.soltetec.diskpanda.feature.channel.impl.di

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewStore
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelRenewStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ChannelRenewStoreModule {
    @Binds
    abstract fun bindChannelRenewStore(
        impl: ChannelRenewStoreImpl,
    ): ChannelRenewStore
}
