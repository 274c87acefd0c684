/*
 * Hilt module that makes each injection of MusicHomeNetworkDataSource receive the bound
 * implementation, through a @Binds mapping installed in SingletonComponent.
 */
package com.soltetec.diskpanda.core.network.music.di

import com.soltetec.diskpanda.core.network.music.client.FebBoxClientMusicHomeNetworkDataSource
import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MusicHomeNetworkModule {
    @Binds
    abstract fun bindMusicHomeNetworkDataSource(
        impl: FebBoxClientMusicHomeNetworkDataSource,
    ): MusicHomeNetworkDataSource
}
