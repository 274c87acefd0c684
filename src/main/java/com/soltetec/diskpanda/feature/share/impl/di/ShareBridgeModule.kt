/*
 * Binds the share feature's port interfaces from the api bridge package to their implementations
 * in the impl bridge package, inside the application-wide Hilt component. Code that depends only
 * on the api interfaces then receives these implementations when it injects a port. Each abstract
 * method is a @Binds declaration: Dagger generates no body, never calls it at runtime, and takes
 * the single parameter type as the class to construct. The graph can hold only one binding per
 * port, so a second @Binds for any of these interfaces elsewhere would fail the build.
 */
package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareNavigationPlatformPort
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareRouterPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareAppInfoPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFileListRefreshPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewRouterPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareLinkDisplayPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareMembersRefreshPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareRefreshEventsPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareTimeFormatPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareUserSessionPort
import com.soltetec.diskpanda.feature.share.impl.bridge.ComposeShareFileOpenPortImpl
import com.soltetec.diskpanda.feature.share.impl.bridge.OpenShareNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.share.impl.bridge.OpenShareRouterPortImpl
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareAppInfoPortImpl
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareFileListRefreshPortImpl
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareFilePreviewRouterPortImpl
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareLinkDisplayPortImpl
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareMembersRefreshPortImpl
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareRefreshEventsPortImpl
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareStackNavBindingsHostPortImpl
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareTimeFormatPortImpl
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareUserSessionPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ShareBridgeModule {
    @Binds
    abstract fun bindComposeShareFileOpenPort(impl: ComposeShareFileOpenPortImpl): ComposeShareFileOpenPort

    /**
     * The internal modifier only limits who can see this method in Kotlin. The binding still goes
     * into the whole SingletonComponent, as do the other internal bindings below.
     */
    @Binds
    internal abstract fun bindShareStackNavEntriesRegisterHostPort(impl: ShareStackNavEntriesRegisterHostPortImpl): ShareStackNavEntriesRegisterHostPort

    @Binds
    abstract fun bindShareStackNavBindingsHostPort(impl: ShareStackNavBindingsHostPortImpl): ShareStackNavBindingsHostPort

    /**
     * The three refresh-related ports are separate bindings with separate implementation classes,
     * so injecting one of them does not pull in the others.
     */
    @Binds
    abstract fun bindShareFileListRefreshPort(impl: ShareFileListRefreshPortImpl): ShareFileListRefreshPort

    @Binds
    abstract fun bindShareMembersRefreshPort(impl: ShareMembersRefreshPortImpl): ShareMembersRefreshPort

    @Binds
    abstract fun bindShareRefreshEventsPort(impl: ShareRefreshEventsPortImpl): ShareRefreshEventsPort

    @Binds
    abstract fun bindShareAppInfoPort(impl: ShareAppInfoPortImpl): ShareAppInfoPort

    @Binds
    abstract fun bindShareLinkDisplayPort(impl: ShareLinkDisplayPortImpl): ShareLinkDisplayPort

    @Binds
    internal abstract fun bindShareUserSessionPort(impl: ShareUserSessionPortImpl): ShareUserSessionPort

    @Binds
    internal abstract fun bindShareTimeFormatPort(impl: ShareTimeFormatPortImpl): ShareTimeFormatPort
}
