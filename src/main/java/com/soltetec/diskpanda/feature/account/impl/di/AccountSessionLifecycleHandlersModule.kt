/*
 * Contributes four session lifecycle handlers to a Dagger Set<AccountSessionLifecycleHandler>
 * multibinding, so a consumer can inject the set and notify every handler without knowing the
 * concrete classes. No contribution is scoped here, so each injection of the set builds new
 * handler instances unless a handler class declares its own scope.
 */
package com.soltetec.diskpanda.feature.account.impl.di

import com.soltetec.diskpanda.core.data.session.AccountSessionLifecycleHandler
import com.soltetec.diskpanda.feature.account.impl.bridge.session.AccountSessionFirebaseLifecycleHandler
import com.soltetec.diskpanda.feature.account.impl.bridge.session.AccountSessionMusicLifecycleHandler
import com.soltetec.diskpanda.feature.account.impl.bridge.session.AccountSessionRefreshStateLifecycleHandler
import com.soltetec.diskpanda.feature.account.impl.bridge.session.AccountSessionRegionLifecycleHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Registers [AccountSessionLifecycleHandler] implementations into a set multibinding.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AccountSessionLifecycleHandlersModule {

    /**
     * The order of these methods should not be treated as the order in which handlers run.
     */
    @Binds
    @IntoSet
    abstract fun bindMusicLifecycleHandler(
        impl: AccountSessionMusicLifecycleHandler,
    ): AccountSessionLifecycleHandler

    @Binds
    @IntoSet
    abstract fun bindRegionLifecycleHandler(
        impl: AccountSessionRegionLifecycleHandler,
    ): AccountSessionLifecycleHandler

    @Binds
    @IntoSet
    abstract fun bindFirebaseLifecycleHandler(
        impl: AccountSessionFirebaseLifecycleHandler,
    ): AccountSessionLifecycleHandler

    /**
     * Deleting a contribution silently drops that handler from the set; Dagger reports nothing
     * because the set still has other contributions.
     */
    @Binds
    @IntoSet
    abstract fun bindRefreshStateLifecycleHandler(
        impl: AccountSessionRefreshStateLifecycleHandler,
    ): AccountSessionLifecycleHandler
}
