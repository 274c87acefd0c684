package com.soltetec.diskpanda.feature.account.impl.di

import com.soltetec.diskpanda.core.data.account.UserAccountRegistry
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.session.AccountSessionSideEffects
import com.soltetec.diskpanda.core.data.session.CompositeAccountSessionSideEffects
import com.soltetec.diskpanda.feature.account.api.bridge.AccountAppBuildInfoPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationLegacyPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStartupPermissionHostsPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.UserAccountJsonPersistencePlatformPort
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountAppBuildInfoPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountNavigationLegacyPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountNavigationPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStartupPermissionHostsPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.UserAccountJsonPersistencePlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.UserAccountRegistryImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.UserProfileStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Holds the account bindings the application's start needs, while the rest of AccountBridgeModule's implementations are left out.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class AccountBridgeCoreModule {
    @Binds
    @Singleton
    internal abstract fun bindUserProfileStore(impl: UserProfileStoreImpl): UserProfileStore

    // The composite implementation is the single session side-effects binding.
    @Binds
    @Singleton
    abstract fun bindAccountSessionSideEffects(
        impl: CompositeAccountSessionSideEffects,
    ): AccountSessionSideEffects

    /**
     * The account registry is bound next to its JSON persistence port below. Both are
     * application-wide, so every consumer sees the same registry contents.
     */
    @Binds
    @Singleton
    abstract fun bindUserAccountRegistry(
        impl: UserAccountRegistryImpl,
    ): UserAccountRegistry

    @Binds
    @Singleton
    abstract fun bindUserAccountJsonPersistencePlatformPort(
        impl: UserAccountJsonPersistencePlatformPortImpl,
    ): UserAccountJsonPersistencePlatformPort

    // UserProfileStoreImpl also serves as the platform-side user profile port.
    @Binds
    @Singleton
    internal abstract fun bindAccountUserProfilePlatformPort(
        impl: UserProfileStoreImpl,
    ): AccountUserProfilePlatformPort

    @Binds
    @Singleton
    @Suppress("DEPRECATION")
    internal abstract fun bindAccountNavigationLegacyPlatformPort(
        impl: AccountNavigationLegacyPlatformPortImpl,
    ): AccountNavigationLegacyPlatformPort

    @Binds
    @Singleton
    abstract fun bindAccountStartupPermissionHostsPort(
        impl: AccountStartupPermissionHostsPortImpl,
    ): AccountStartupPermissionHostsPort

    @Binds
    @Singleton
    abstract fun bindAccountNavigationPort(
        impl: AccountNavigationPortImpl,
    ): AccountNavigationPort

    @Binds
    @Singleton
    abstract fun bindAccountAppBuildInfoPlatformPort(
        impl: AccountAppBuildInfoPlatformPortImpl,
    ): AccountAppBuildInfoPlatformPort
}
