/*
 * Hilt module in the singleton component that binds the PlaylistMovieListCollectionPort interface
 * to PlaylistMovieListCollectionPortImpl, so every injection of the port gets one shared instance
 * for the life of the app component.
 */
package com.soltetec.diskpanda.feature.playlist.impl.di

import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMovieListCollectionPort
import com.soltetec.diskpanda.feature.playlist.impl.bridge.PlaylistMovieListCollectionPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PlaylistBridgeModule {
    @Binds
    @Singleton
    abstract fun bindPlaylistMovieListCollectionPort(
        impl: PlaylistMovieListCollectionPortImpl
    ): PlaylistMovieListCollectionPort
}
