/*
 * Binds ReadSessionNetworkDataSource to FebBoxClientReadSessionNetworkDataSource for injection
 * anywhere in the singleton component.
 */
package com.soltetec.diskpanda.core.network.read.di

import com.soltetec.diskpanda.core.network.read.client.FebBoxClientReadSessionNetworkDataSource
import com.soltetec.diskpanda.core.network.read.datasource.ReadSessionNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ReadSessionNetworkModule {
    /**
     * This is an abstract binding with no body. Hilt constructs the impl, and without a scope on
     * it each request may create a fresh instance.
     */
    @Binds
    abstract fun bindReadSessionNetworkDataSource(
        impl: FebBoxClientReadSessionNetworkDataSource,
    ): ReadSessionNetworkDataSource
}
