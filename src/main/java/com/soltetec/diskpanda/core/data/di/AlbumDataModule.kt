/*
 * Maps AlbumListRepository to DefaultAlbumListRepository in the application-wide Hilt component,
 * so every injection site that depends on the interface receives that implementation.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.album.repository.AlbumListRepository
import com.soltetec.diskpanda.core.data.album.repository.DefaultAlbumListRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AlbumDataModule {

    @Binds
    abstract fun bindAlbumListRepository(
        repository: DefaultAlbumListRepository,
    ): AlbumListRepository
}
