/*
 * Hilt module in the singleton component that maps each playlist store interface to its Impl class
 * with @Binds. Each binding is @Singleton, so every screen or class that injects a given store
 * gets the same instance, and any state that instance holds is shared and outlives single screens.
 * Each Impl must itself be obtainable from the Dagger graph, for example through an @Inject
 * constructor, or Hilt fails at build time.
 */
package com.soltetec.diskpanda.feature.playlist.impl.di

import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMediaListStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListMediaPickerResultStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverPickerResultStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMovieListStore
import com.soltetec.diskpanda.feature.playlist.impl.bridge.ChooseMediaListStoreImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.ChooseMovieListCoverStoreImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.CollectMovieListStoreImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.CreateMovieListMediaPickerResultStoreImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.CreateMovieListStoreImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.MovieListCoverPickerResultStoreImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.MovieListDetailStoreImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.RecommendMediaListStoreImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.RecommendMovieListStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PlaylistStoreModule {
    @Binds
    @Singleton
    abstract fun bindMovieListDetailStore(impl: MovieListDetailStoreImpl): MovieListDetailStore

    @Binds
    @Singleton
    abstract fun bindCollectMovieListStore(impl: CollectMovieListStoreImpl): CollectMovieListStore

    @Binds
    @Singleton
    abstract fun bindCreateMovieListStore(impl: CreateMovieListStoreImpl): CreateMovieListStore

    @Binds
    @Singleton
    abstract fun bindRecommendMovieListStore(impl: RecommendMovieListStoreImpl): RecommendMovieListStore

    /**
     * The internal modifier limits only the Kotlin visibility of this method. The binding still
     * enters the singleton graph, so any injection point can ask for ChooseMediaListStore.
     */
    @Binds
    @Singleton
    internal abstract fun bindChooseMediaListStore(impl: ChooseMediaListStoreImpl): ChooseMediaListStore

    /**
     * Because this is a singleton, the class that writes a media-picker result and the class that
     * reads it get the same CreateMovieListMediaPickerResultStore instance.
     */
    @Binds
    @Singleton
    abstract fun bindCreateMovieListMediaPickerResultStore(
        impl: CreateMovieListMediaPickerResultStoreImpl
    ): CreateMovieListMediaPickerResultStore

    @Binds
    @Singleton
    abstract fun bindRecommendMediaListStore(impl: RecommendMediaListStoreImpl): RecommendMediaListStore

    @Binds
    @Singleton
    abstract fun bindChooseMovieListCoverStore(impl: ChooseMovieListCoverStoreImpl): ChooseMovieListCoverStore

    /**
     * The same single-instance rule applies to the cover picker, so its writer and reader share
     * one MovieListCoverPickerResultStore.
     */
    @Binds
    @Singleton
    abstract fun bindMovieListCoverPickerResultStore(
        impl: MovieListCoverPickerResultStoreImpl
    ): MovieListCoverPickerResultStore
}
