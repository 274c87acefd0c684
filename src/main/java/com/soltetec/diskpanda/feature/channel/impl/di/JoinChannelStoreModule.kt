/*
 * Makes Hilt supply JoinChannelStoreImpl wherever JoinChannelStore is injected, in the
 * application-wide singleton component.
 */
package com.soltetec.diskpanda.feature.channel.impl.di

import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelStore
import com.soltetec.diskpanda.feature.channel.impl.bridge.JoinChannelStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class JoinChannelStoreModule {

    @Binds
    abstract fun bindJoinChannelStore(
        impl: JoinChannelStoreImpl,
    ): JoinChannelStore
}
