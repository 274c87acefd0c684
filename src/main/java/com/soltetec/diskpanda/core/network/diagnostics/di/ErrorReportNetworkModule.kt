/*
 * Hilt module in the singleton component that makes Dagger supply
 * FebBoxClientErrorReportNetworkDataSource wherever ErrorReportNetworkDataSource is injected.
 */
package com.soltetec.diskpanda.core.network.diagnostics.di

import com.soltetec.diskpanda.core.network.diagnostics.client.FebBoxClientErrorReportNetworkDataSource
import com.soltetec.diskpanda.core.network.diagnostics.datasource.ErrorReportNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ErrorReportNetworkModule {

    /**
     * A Binds method needs no body, because the implementation's Inject constructor already lets
     * Dagger build it.
     */
    @Binds
    abstract fun bindErrorReportNetworkDataSource(
        impl: FebBoxClientErrorReportNetworkDataSource
    ): ErrorReportNetworkDataSource
}
