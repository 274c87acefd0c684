/*
 * Hilt entry point on the singleton component. It lets code outside constructor injection fetch
 * the database provider and the user-session graph accessor through EntryPointAccessors.
 */
package com.soltetec.diskpanda.db

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Static access to [FebBoxDatabaseProvider] and [UserSessionGraphAccessor].
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface FebBoxDatabaseEntryPoint {
    fun databaseProvider(): FebBoxDatabaseProvider
    fun userSessionGraphAccessor(): UserSessionGraphAccessor
}
