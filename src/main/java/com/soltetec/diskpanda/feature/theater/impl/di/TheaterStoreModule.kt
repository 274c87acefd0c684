/*
 * Connects each theater store interface to its implementation class in Hilt's application-wide
 * singleton component, so any class that injects one of these interfaces receives the matching
 * Impl. The module declares fifteen bindings and no logic; Dagger reads the abstract methods at
 * compile time and generates the wiring. Each Impl therefore has to be constructible by Dagger
 * itself, or the build fails. Adding a new store means declaring one more abstract method here
 * with the Impl as its parameter and the interface as its return type.
 */
package com.soltetec.diskpanda.feature.theater.impl.di

import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupStore
import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListStore
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoToAlbumStore
import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalDetailStore
import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaListStore
import com.soltetec.diskpanda.feature.theater.api.bridge.MovieGenreListStore
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListStore
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteStore
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderStore
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeStore
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaListStore
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaStore
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsStore
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentListStore
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabStore
import com.soltetec.diskpanda.feature.theater.impl.bridge.AddBookToBookGroupStoreImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.AddMediaToMovieListStoreImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.AddPhotoToAlbumStoreImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.FestivalDetailStoreImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.GenreMediaListStoreImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.MovieGenreListStoreImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.OfflineMediaListStoreImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterFavoriteStoreImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterFolderStoreImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterHomeStoreImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterMediaListStoreImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterMediaStoreImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterMovieListsStoreImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterRecentListStoreImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterTabStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TheaterStoreModule {
    @Binds
    abstract fun bindMovieGenreListStore(impl: MovieGenreListStoreImpl): MovieGenreListStore

    @Binds
    abstract fun bindGenreMediaListStore(impl: GenreMediaListStoreImpl): GenreMediaListStore

    @Binds
    abstract fun bindFestivalDetailStore(impl: FestivalDetailStoreImpl): FestivalDetailStore

    /**
     * Marking the method internal only limits who can see the method in Kotlin. The binding still
     * goes into the component graph, and TheaterHomeStore can be injected wherever that graph
     * reaches.
     */
    @Binds
    internal abstract fun bindTheaterHomeStore(impl: TheaterHomeStoreImpl): TheaterHomeStore

    @Binds
    internal abstract fun bindTheaterRecentListStore(impl: TheaterRecentListStoreImpl): TheaterRecentListStore

    @Binds
    abstract fun bindTheaterFavoriteStore(impl: TheaterFavoriteStoreImpl): TheaterFavoriteStore

    @Binds
    internal abstract fun bindTheaterMovieListsStore(impl: TheaterMovieListsStoreImpl): TheaterMovieListsStore

    @Binds
    abstract fun bindTheaterTabStore(impl: TheaterTabStoreImpl): TheaterTabStore

    @Binds
    abstract fun bindTheaterFolderStore(impl: TheaterFolderStoreImpl): TheaterFolderStore

    @Binds
    abstract fun bindTheaterMediaListStore(impl: TheaterMediaListStoreImpl): TheaterMediaListStore

    @Binds
    internal abstract fun bindOfflineMediaListStore(impl: OfflineMediaListStoreImpl): OfflineMediaListStore

    @Binds
    abstract fun bindTheaterMediaStore(impl: TheaterMediaStoreImpl): TheaterMediaStore

    @Binds
    abstract fun bindAddBookToBookGroupStore(impl: AddBookToBookGroupStoreImpl): AddBookToBookGroupStore

    @Binds
    internal abstract fun bindAddMediaToMovieListStore(impl: AddMediaToMovieListStoreImpl): AddMediaToMovieListStore

    /**
     * Removing any binding here makes every injection site of that interface fail with a
     * missing-binding error at compile time, not at runtime.
     */
    @Binds
    abstract fun bindAddPhotoToAlbumStore(impl: AddPhotoToAlbumStoreImpl): AddPhotoToAlbumStore
}
