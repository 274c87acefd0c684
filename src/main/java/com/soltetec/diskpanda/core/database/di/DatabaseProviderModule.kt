/*
 * Binds the database-layer interfaces to their default implementations so that consumers inject
 * only the interfaces. Each @Binds method is abstract and only tells Dagger which concrete type
 * answers a request. The implementations must themselves be injectable, for example through an
 * @Inject constructor, or the graph fails to compile.
 */
package com.soltetec.diskpanda.core.database.di

import com.soltetec.diskpanda.core.database.DefaultFebBoxDatabaseProvider
import com.soltetec.diskpanda.core.database.DefaultFebBoxDatabaseTransactionPort
import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider
import com.soltetec.diskpanda.core.database.FebBoxDatabaseTransactionPort
import com.soltetec.diskpanda.core.database.cache.DefaultUserPageCacheCleaner
import com.soltetec.diskpanda.core.database.cache.DefaultUserPageCacheDatabaseResolver
import com.soltetec.diskpanda.core.database.cache.UserPageCacheCleaner
import com.soltetec.diskpanda.core.database.cache.UserPageCacheDatabaseResolver
import com.soltetec.diskpanda.core.database.session.DefaultUserSessionGraphFactory
import com.soltetec.diskpanda.core.database.session.DefaultUserSessionGraphManager
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.database.session.UserSessionGraphFactory
import com.soltetec.diskpanda.core.database.session.UserSessionGraphManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DatabaseProviderModule {
    /**
     * Every DAO provider in DaosModule receives the FebBoxDatabaseProvider resolved through this
     * binding.
     */
    @Binds
    abstract fun bindFebBoxDatabaseProvider(
        impl: DefaultFebBoxDatabaseProvider,
    ): FebBoxDatabaseProvider

    @Binds
    abstract fun bindFebBoxDatabaseTransactionPort(
        impl: DefaultFebBoxDatabaseTransactionPort,
    ): FebBoxDatabaseTransactionPort

    @Binds
    abstract fun bindUserSessionGraphFactory(
        impl: DefaultUserSessionGraphFactory,
    ): UserSessionGraphFactory

    /**
     * DefaultUserSessionGraphManager answers both UserSessionGraphAccessor and
     * UserSessionGraphManager. The two injections share one object only if that class is scoped;
     * otherwise each request builds its own instance.
     */
    @Binds
    abstract fun bindUserSessionGraphAccessor(
        impl: DefaultUserSessionGraphManager,
    ): UserSessionGraphAccessor

    @Binds
    abstract fun bindUserSessionGraphManager(
        impl: DefaultUserSessionGraphManager,
    ): UserSessionGraphManager

    /**
     * The page cache cleaner and the page cache database resolver are bound separately, so either
     * implementation can be replaced without touching the other.
     */
    @Binds
    abstract fun bindUserPageCacheCleaner(
        impl: DefaultUserPageCacheCleaner,
    ): UserPageCacheCleaner

    @Binds
    abstract fun bindUserPageCacheDatabaseResolver(
        impl: DefaultUserPageCacheDatabaseResolver,
    ): UserPageCacheDatabaseResolver
}
