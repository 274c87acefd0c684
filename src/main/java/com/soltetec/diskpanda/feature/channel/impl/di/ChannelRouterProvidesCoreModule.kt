/*
 * Binds ChannelMsgHintRouterPort to its implementation in the singleton component, kept apart from
 * the bridge bindings in ChannelBridgeCoreModule.
 */
package com.soltetec.diskpanda.feature.channel.impl.di

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelMsgHintRouterPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the channel router bindings the application's start needs.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ChannelRouterProvidesCoreModule {
    /**
     * Another binding for this interface in the singleton component would fail the build.
     */
    @Binds
    abstract fun bindChannelMsgHintRouterPort(
        impl: ChannelMsgHintRouterPortImpl,
    ): ChannelMsgHintRouterPort
}
