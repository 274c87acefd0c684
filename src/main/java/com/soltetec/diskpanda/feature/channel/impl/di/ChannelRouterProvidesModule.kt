/*
 * Connects the channel feature's router and hint interfaces to their implementations in the
 * singleton Hilt component. It holds only @Binds declarations, so it adds type mappings and no
 * factory logic. Dagger creates each implementation from its own constructor. Some binding methods
 * are internal and others public. That changes only the Kotlin visibility of the declarations, not
 * which implementation gets injected.
 */
package com.soltetec.diskpanda.feature.channel.impl.di

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleNoPermissionRouterPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatRouterPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChooseArticleRouterPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelOpenShareRouterPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileHintPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewRouterPort
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelArticleNoPermissionRouterPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelChatRouterPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelChooseArticleRouterPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelOpenShareRouterPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelProfileHintPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelRenewRouterPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ChannelRouterProvidesModule {
    @Binds
    internal abstract fun bindChannelChatRouterPort(impl: ChannelChatRouterPortImpl): ChannelChatRouterPort

    /**
     * ChannelArticleNoPermissionRouterPort and ChannelRenewRouterPort are each bound here. A
     * second binding for either in another installed module would be a duplicate-binding compile
     * error.
     */
    @Binds
    abstract fun bindChannelArticleNoPermissionRouterPort(
        impl: ChannelArticleNoPermissionRouterPortImpl,
    ): ChannelArticleNoPermissionRouterPort

    @Binds
    internal abstract fun bindChannelChooseArticleRouterPort(
        impl: ChannelChooseArticleRouterPortImpl,
    ): ChannelChooseArticleRouterPort

    @Binds
    internal abstract fun bindChannelOpenShareRouterPort(
        impl: ChannelOpenShareRouterPortImpl,
    ): ChannelOpenShareRouterPort

    @Binds
    abstract fun bindChannelRenewRouterPort(
        impl: ChannelRenewRouterPortImpl,
    ): ChannelRenewRouterPort

    /**
     * Hint display for profiles is bound alongside the routers, so any class in the app graph can
     * request ChannelProfileHintPort and get ChannelProfileHintPortImpl.
     */
    @Binds
    internal abstract fun bindChannelProfileHintPort(
        impl: ChannelProfileHintPortImpl,
    ): ChannelProfileHintPort
}
