/*
 * Hilt module in SingletonComponent that binds ShareNetworkDataSource to
 * FebBoxClientShareNetworkDataSource, so injecting the interface yields that class.
 */
package com.soltetec.diskpanda.core.network.share.di

import com.soltetec.diskpanda.core.network.share.client.FebBoxClientShareNetworkDataSource
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ShareNetworkModule {

    @Binds
    abstract fun bindShareNetworkDataSource(
        impl: FebBoxClientShareNetworkDataSource
    ): ShareNetworkDataSource
}
