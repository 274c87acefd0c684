/*
 * Hilt module that makes each injection of MusicOperationsNetworkDataSource receive the bound
 * implementation, through a @Binds mapping installed in SingletonComponent.
 */
package com.soltetec.diskpanda.core.network.music.di

import com.soltetec.diskpanda.core.network.music.client.FebBoxClientMusicOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MusicOperationsNetworkModule {
    @Binds
    abstract fun bindMusicOperationsNetworkDataSource(
        impl: FebBoxClientMusicOperationsNetworkDataSource,
    ): MusicOperationsNetworkDataSource
}
