/*
 * Binds the theater home repository and the favorite movie collection repository for the whole
 * application, each scoped to one shared instance. The home interface sits in the theater package
 * while its implementation sits in theater.repository, and this binding joins them.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository
import com.soltetec.diskpanda.core.data.theater.repository.DefaultFavoriteMovieCollectRepository
import com.soltetec.diskpanda.core.data.theater.repository.DefaultTheaterHomeRepository
import com.soltetec.diskpanda.core.data.theater.repository.FavoriteMovieCollectRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class TheaterDataModule {
    /**
     * 影院首页仓库。
     */
    @Binds
    @Singleton
    abstract fun bindTheaterHomeRepository(
        repository: DefaultTheaterHomeRepository,
    ): TheaterHomeRepository

    /**
     * 影片收藏仓库。
     */
    @Binds
    @Singleton
    abstract fun bindFavoriteMovieCollectRepository(
        repository: DefaultFavoriteMovieCollectRepository,
    ): FavoriteMovieCollectRepository
}
