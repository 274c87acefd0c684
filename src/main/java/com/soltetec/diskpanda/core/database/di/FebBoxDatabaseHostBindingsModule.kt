/*
 * Binds the cutover state and the two migration interfaces to their implementations, so database
 * setup code depends only on the interfaces.
 */
package com.soltetec.diskpanda.core.database.di

import com.soltetec.diskpanda.core.database.AppFebBoxDeviceDatabaseMigrations
import com.soltetec.diskpanda.core.database.AppFebBoxUserDatabaseMigrations
import com.soltetec.diskpanda.core.database.DefaultFebBoxDatabaseCutoverState
import com.soltetec.diskpanda.core.database.FebBoxDatabaseCutoverState
import com.soltetec.diskpanda.core.database.FebBoxDeviceDatabaseMigrations
import com.soltetec.diskpanda.core.database.FebBoxUserDatabaseMigrations
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FebBoxDatabaseHostBindingsModule {
    @Binds
    abstract fun bindFebBoxDatabaseCutoverState(
        impl: DefaultFebBoxDatabaseCutoverState,
    ): FebBoxDatabaseCutoverState

    /**
     * Device and user migrations are separate interfaces, so each database type gets its own
     * migration set. Swapping AppFebBoxDeviceDatabaseMigrations here changes only the device side.
     */
    @Binds
    abstract fun bindFebBoxDeviceDatabaseMigrations(
        impl: AppFebBoxDeviceDatabaseMigrations,
    ): FebBoxDeviceDatabaseMigrations

    @Binds
    abstract fun bindFebBoxUserDatabaseMigrations(
        impl: AppFebBoxUserDatabaseMigrations,
    ): FebBoxUserDatabaseMigrations
}
