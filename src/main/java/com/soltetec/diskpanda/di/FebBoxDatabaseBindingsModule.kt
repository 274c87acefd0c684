/*
 * Binds AppFebBoxUserSession as the FebBoxUserSession used by the database layer, cached once in
 * the singleton component.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.core.database.FebBoxUserSession
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class FebBoxDatabaseBindingsModule {

    @Binds
    @Singleton
    abstract fun bindFebBoxUserSession(impl: AppFebBoxUserSession): FebBoxUserSession
}
