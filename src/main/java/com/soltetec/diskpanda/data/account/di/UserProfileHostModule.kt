/*
 * Hilt module in the singleton component that binds three account interfaces to their concrete
 * classes. Each binding is singleton-scoped, so every consumer shares one instance per interface.
 */
package com.soltetec.diskpanda.data.account.di

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.account.UserLocalProfileWriter
import com.soltetec.diskpanda.core.data.account.UserProfileRefresher
import com.soltetec.diskpanda.data.account.UserLocalProfileWriterImpl
import com.soltetec.diskpanda.data.account.UserProfileRefresherImpl
import com.soltetec.diskpanda.data.account.UserProfileStoreCurrentUidProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class UserProfileHostModule {
    /**
     * Code that injects CurrentUserUidProvider receives the profile-store adapter, which yields an
     * empty uid rather than null.
     */
    @Binds
    @Singleton
    abstract fun bindCurrentUserUidProvider(
        impl: UserProfileStoreCurrentUidProvider
    ): CurrentUserUidProvider

    @Binds
    @Singleton
    abstract fun bindUserLocalProfileWriter(
        impl: UserLocalProfileWriterImpl
    ): UserLocalProfileWriter

    /**
     * Because this is a Binds method, UserProfileRefresherImpl needs an injectable constructor.
     */
    @Binds
    @Singleton
    abstract fun bindUserProfileRefresher(
        impl: UserProfileRefresherImpl
    ): UserProfileRefresher
}
