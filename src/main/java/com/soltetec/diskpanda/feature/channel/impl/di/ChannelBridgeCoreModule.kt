package com.soltetec.diskpanda.feature.channel.impl.di

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintLegacyDialogPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintNav3DispatchPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintNavigationPlatformPort
import com.soltetec.diskpanda.core.network.session.FebBoxNetworkGroupIdProvider
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelMsgHintLegacyDialogPlatformPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelMsgHintNav3DispatchPlatformPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelMsgHintNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.FebBoxNetworkGroupIdProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the channel bridge bindings the application's start needs, while the rest of ChannelBridgeModule's implementations are left out.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ChannelBridgeCoreModule {
    @Binds
    abstract fun bindChannelMsgHintNavigationPlatformPort(
        impl: ChannelMsgHintNavigationPlatformPortImpl,
    ): ChannelMsgHintNavigationPlatformPort

    /**
     * Message hint navigation has three platform ports: a general navigation port, a Nav3 dispatch
     * port and a legacy dialog port, each bound separately.
     */
    @Binds
    abstract fun bindChannelMsgHintNav3DispatchPlatformPort(
        impl: ChannelMsgHintNav3DispatchPlatformPortImpl,
    ): ChannelMsgHintNav3DispatchPlatformPort

    @Binds
    abstract fun bindChannelMsgHintLegacyDialogPlatformPort(
        impl: ChannelMsgHintLegacyDialogPlatformPortImpl,
    ): ChannelMsgHintLegacyDialogPlatformPort

    @Binds
    abstract fun bindFebBoxNetworkGroupIdProvider(
        impl: FebBoxNetworkGroupIdProviderImpl,
    ): FebBoxNetworkGroupIdProvider
}
