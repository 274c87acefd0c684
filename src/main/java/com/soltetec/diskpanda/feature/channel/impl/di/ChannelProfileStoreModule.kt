/*
 * Binds ChannelProfileStore to ChannelProfileStoreImpl in the app-wide Hilt component. Whether
 * callers share one store instance depends on the scope declared on ChannelProfileStoreImpl,
 * because @Binds adds none.
 */
package com.soltetec.diskpanda.feature.channel.impl.di

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileStore
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelProfileStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ChannelProfileStoreModule {
    @Binds
    abstract fun bindChannelProfileStore(
        impl: ChannelProfileStoreImpl,
    ): ChannelProfileStore
}
