/*
 * Hilt module that makes each injection of MusicBrowseNetworkDataSource receive the bound
 * implementation, through a @Binds mapping installed in SingletonComponent.
 */
package com.soltetec.diskpanda.core.network.music.di

import com.soltetec.diskpanda.core.network.music.client.FebBoxClientMusicBrowseNetworkDataSource
import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MusicBrowseNetworkModule {
    @Binds
    abstract fun bindMusicBrowseNetworkDataSource(
        impl: FebBoxClientMusicBrowseNetworkDataSource,
    ): MusicBrowseNetworkDataSource
}
