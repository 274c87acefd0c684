/*
 * A Hilt module, installed in the singleton component, that binds BookNetworkDataSource to its
 * client implementation, so anything injecting the interface receives that class.
 */
package com.soltetec.diskpanda.core.network.book.di

import com.soltetec.diskpanda.core.network.book.client.FebBoxClientBookNetworkDataSource
import com.soltetec.diskpanda.core.network.book.datasource.BookNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BookNetworkModule {

    @Binds
    abstract fun bindBookNetworkDataSource(
        impl: FebBoxClientBookNetworkDataSource,
    ): BookNetworkDataSource
}
