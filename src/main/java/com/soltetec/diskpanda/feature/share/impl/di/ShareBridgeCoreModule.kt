/*
 * Registers three share bridge ports in the application-wide Hilt component, mapping each
 * interface to its implementation class so every injection of a port receives that class.
 */
package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareNavigationPlatformPort
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareRouterPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewRouterPort
import com.soltetec.diskpanda.feature.share.impl.bridge.OpenShareNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.share.impl.bridge.OpenShareRouterPortImpl
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareFilePreviewRouterPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the share bindings the application's start needs.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class ShareBridgeCoreModule {
    /**
     * These bindings carry no scope annotation, so how long an instance lives follows the
     * implementation class's own scope, if it declares one.
     */
    @Binds
    abstract fun bindOpenShareRouterPort(impl: OpenShareRouterPortImpl): OpenShareRouterPort

    @Binds
    abstract fun bindOpenShareNavigationPlatformPort(impl: OpenShareNavigationPlatformPortImpl): OpenShareNavigationPlatformPort

    @Binds
    abstract fun bindShareFilePreviewRouterPort(impl: ShareFilePreviewRouterPortImpl): ShareFilePreviewRouterPort
}
