/*
 * Hilt module that supplies AccountSessionTransferLifecycleHandler wherever the singleton graph
 * needs an AccountSessionLifecycleHandler, and keeps one shared instance of it.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.core.data.session.AccountSessionLifecycleHandler
import com.soltetec.diskpanda.runtime.AccountSessionTransferLifecycleHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppAccountSessionTransferHandlerModule {
    @Binds
    @Singleton
    abstract fun bindTransferLifecycleHandler(
        impl: AccountSessionTransferLifecycleHandler
    ): AccountSessionLifecycleHandler
}
