/*
 * Lets anything in the application graph inject MovieListDetailRepository and receive the default
 * implementation, which is created on first request.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.playlist.repository.DefaultMovieListDetailRepository
import com.soltetec.diskpanda.core.data.playlist.repository.MovieListDetailRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 影片列表详情仓库绑定。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PlaylistDataModule {
    /**
     * One instance is shared per application component. Asking for the Default class type directly
     * is not covered by this scope unless that class declares its own.
     */
    @Binds
    @Singleton
    abstract fun bindMovieListDetailRepository(
        repository: DefaultMovieListDetailRepository,
    ): MovieListDetailRepository
}
