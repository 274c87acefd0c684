/*
 * Hilt module that makes every injection of AlbumNetworkDataSource receive
 * FebBoxClientAlbumNetworkDataSource, across the singleton component.
 */
package com.soltetec.diskpanda.core.network.photo.di

import com.soltetec.diskpanda.core.network.photo.client.FebBoxClientAlbumNetworkDataSource
import com.soltetec.diskpanda.core.network.photo.datasource.AlbumNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AlbumNetworkModule {

    @Binds
    abstract fun bindAlbumNetworkDataSource(
        impl: FebBoxClientAlbumNetworkDataSource
    ): AlbumNetworkDataSource
}
