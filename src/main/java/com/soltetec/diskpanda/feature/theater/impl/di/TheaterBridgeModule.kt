/*
 * Wires the theater feature's bridge ports into the app-wide Hilt singleton graph by mapping each
 * port interface, mostly from the feature's api.bridge package, to its implementation in
 * impl.bridge. Each @Binds method is abstract and has no body, so Dagger generates the code that
 * hands out the injected Impl as its interface, and no construction logic lives here. Because
 * every binding is also @Singleton, the first request for an interface creates the implementation
 * and later requests reuse it. Any state an implementation holds is therefore shared by all of its
 * callers. The order of the methods has no effect on the graph.
 */
package com.soltetec.diskpanda.feature.theater.impl.di

import com.soltetec.diskpanda.core.data.theater.repository.TvShowsRepository
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomePagingGateway
import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoToAlbumHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalDetailHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaListHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MainTabTheaterAddUiStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MainTabTheaterAddUiStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailDownloadControlPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailDownloadPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailEpisodeVideoFileDetailPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailImageSavePlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailMovieTvPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailSeasonNativeContentPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailStackNavNavigationPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailTrailerPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailVideoPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MovieGenreListHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaSubtitleLookupPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFileOpenPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFileSelectPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderEntryWirePort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderPlaybackPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderTabContentHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineDownloadPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeRecentPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMainTabShellNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaDownloadCountPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaListHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterPlaybackPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentListHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterSeasonSelectPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterStackNavNavigationPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterVideoProgressPort
import com.soltetec.diskpanda.feature.theater.impl.bridge.AddBookToBookGroupHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.AddMediaToMovieListHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.AddMediaToMovieListStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.AddPhotoToAlbumHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.DefaultTvShowsRepository
import com.soltetec.diskpanda.feature.theater.impl.bridge.FestivalDetailHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.GenreMediaListHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.MainTabTheaterAddUiStackNavEntriesHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.MainTabTheaterAddUiStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.MediaDetailDownloadControlPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.MediaDetailDownloadPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.MediaDetailEpisodeVideoFileDetailPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.MediaDetailImageSavePlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.MediaDetailMovieTvPlayPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.MediaDetailSeasonNativeContentPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.MediaDetailStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.MediaDetailStackNavNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.MediaDetailTrailerPlayPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.MediaDetailVideoPlayPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.MovieGenreListHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.OfflineMediaListHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.OfflineMediaListPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.OfflineMediaSubtitleLookupPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterFavoriteHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterFileOpenPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterFileSelectPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterFolderEntryWirePortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterFolderHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterFolderPlaybackPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterFolderTabContentHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterHomeHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterHomeOfflineDownloadPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterHomePagingGatewayImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterHomeRecentPlayPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterMainTabShellNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterMediaDownloadCountPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterMediaHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterMediaListHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterMovieListsHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterPlaybackPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterRecentListHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterSeasonSelectPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterStackNavNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterTabHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterVideoProgressPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TheaterBridgeModule {
    /**
     * The scope sits on the interface binding. Code that injects TheaterFolderHostPort shares one
     * instance, while code that injects TheaterFolderHostPortImpl directly bypasses this cached
     * binding and shares that instance only if the Impl class is scoped too.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterFolderHostPort(impl: TheaterFolderHostPortImpl): TheaterFolderHostPort

    /**
     * Code that depends on TheaterRecentListHostPort gets TheaterRecentListHostPortImpl from here
     * without referencing the impl.bridge class itself.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterRecentListHostPort(impl: TheaterRecentListHostPortImpl): TheaterRecentListHostPort

    /**
     * Any two consumers of OfflineMediaListHostPort receive the identical
     * OfflineMediaListHostPortImpl object, so state it keeps is visible to both.
     */
    @Binds
    @Singleton
    abstract fun bindOfflineMediaListHostPort(impl: OfflineMediaListHostPortImpl): OfflineMediaListHostPort

    /**
     * This is the single source for GenreMediaListHostPort, so changing the parameter type here
     * changes the implementation at every injection site at once.
     */
    @Binds
    @Singleton
    abstract fun bindGenreMediaListHostPort(impl: GenreMediaListHostPortImpl): GenreMediaListHostPort

    /**
     * To swap TheaterMediaHostPort's implementation, change the parameter type here; the new class
     * must implement the interface or the module will not compile.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterMediaHostPort(impl: TheaterMediaHostPortImpl): TheaterMediaHostPort

    /**
     * Separate binding from AddMediaToMovieListStackNavEntriesRegisterHostPort further down; each
     * gets its own singleton, so they share no state through this module.
     */
    @Binds
    @Singleton
    abstract fun bindAddMediaToMovieListHostPort(impl: AddMediaToMovieListHostPortImpl): AddMediaToMovieListHostPort

    /**
     * Named Port rather than HostPort, but bound and scoped exactly like the host ports.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterSeasonSelectPort(impl: TheaterSeasonSelectPortImpl): TheaterSeasonSelectPort

    /**
     * Dagger creates one TheaterMediaListHostPortImpl per application component, lazily on first
     * injection rather than when the component is built.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterMediaListHostPort(impl: TheaterMediaListHostPortImpl): TheaterMediaListHostPort

    /**
     * Because this instance lives as long as the application, anything it keeps a reference to
     * stays reachable for the application's lifetime.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterMediaDownloadCountPort(impl: TheaterMediaDownloadCountPortImpl): TheaterMediaDownloadCountPort

    /**
     * TheaterHomeHostPort and the home paging gateway below are separate singletons, and nothing
     * here ties their lifetimes or state together.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterHomeHostPort(impl: TheaterHomeHostPortImpl): TheaterHomeHostPort

    /**
     * Within this component this is the only TheaterHomeOfflineDownloadPort; a second binding
     * would be rejected as a duplicate.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterHomeOfflineDownloadPort(impl: TheaterHomeOfflineDownloadPortImpl): TheaterHomeOfflineDownloadPort

    /**
     * Unlike most bindings here, the interface comes from core.data.theater.source, so core-layer
     * code that injects TheaterHomePagingGateway is handed this feature-module implementation.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterHomePagingGateway(impl: TheaterHomePagingGatewayImpl): TheaterHomePagingGateway

    /**
     * This platform-facing port is bound the same way as the host ports, giving one shared
     * TheaterFileSelectPlatformPortImpl for the whole application.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterFileSelectPlatformPort(impl: TheaterFileSelectPlatformPortImpl): TheaterFileSelectPlatformPort

    /**
     * This plain entries host port and its Register counterpart below are two bindings to two
     * classes and so two distinct objects; any link between them has to come from the Impl
     * classes.
     */
    @Binds
    @Singleton
    abstract fun bindMainTabTheaterAddUiStackNavEntriesHostPort(
        impl: MainTabTheaterAddUiStackNavEntriesHostPortImpl
    ): MainTabTheaterAddUiStackNavEntriesHostPort

    /**
     * Register side of the main-tab add-UI pair above, scoped independently as its own singleton.
     */
    @Binds
    @Singleton
    abstract fun bindMainTabTheaterAddUiStackNavEntriesRegisterHostPort(
        impl: MainTabTheaterAddUiStackNavEntriesRegisterHostPortImpl
    ): MainTabTheaterAddUiStackNavEntriesRegisterHostPort

    /**
     * FestivalDetailHostPort resolves to one application-wide instance shared by every injection
     * site.
     */
    @Binds
    @Singleton
    abstract fun bindFestivalDetailHostPort(impl: FestivalDetailHostPortImpl): FestivalDetailHostPort

    /**
     * Distinct from AddMediaToMovieListHostPort; the two are bound to different classes and never
     * share an instance.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterMovieListsHostPort(impl: TheaterMovieListsHostPortImpl): TheaterMovieListsHostPort

    /**
     * Every consumer of the video progress port calls the same TheaterVideoProgressPortImpl
     * object.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterVideoProgressPort(impl: TheaterVideoProgressPortImpl): TheaterVideoProgressPort

    /**
     * Offline subtitle lookup is bound with the same singleton scope, so whatever the Impl holds
     * persists across all of its callers.
     */
    @Binds
    @Singleton
    abstract fun bindOfflineMediaSubtitleLookupPort(impl: OfflineMediaSubtitleLookupPortImpl): OfflineMediaSubtitleLookupPort

    @Binds
    @Singleton
    abstract fun bindTheaterFavoriteHostPort(impl: TheaterFavoriteHostPortImpl): TheaterFavoriteHostPort

    /**
     * A book-group port bound in this theater module alongside the media ports, with the same
     * singleton scope.
     */
    @Binds
    @Singleton
    abstract fun bindAddBookToBookGroupHostPort(impl: AddBookToBookGroupHostPortImpl): AddBookToBookGroupHostPort

    /**
     * Register port for the add-to-movie-list flow's stack navigation entries, separate from the
     * AddMediaToMovieListHostPort binding above.
     */
    @Binds
    @Singleton
    abstract fun bindAddMediaToMovieListStackNavEntriesRegisterHostPort(impl: AddMediaToMovieListStackNavEntriesRegisterHostPortImpl): AddMediaToMovieListStackNavEntriesRegisterHostPort

    /**
     * Bound like the book-group port, with one shared AddPhotoToAlbumHostPortImpl per application.
     */
    @Binds
    @Singleton
    abstract fun bindAddPhotoToAlbumHostPort(impl: AddPhotoToAlbumHostPortImpl): AddPhotoToAlbumHostPort

    /**
     * As an application singleton, the tab host port outlives any single screen that injects it.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterTabHostPort(impl: TheaterTabHostPortImpl): TheaterTabHostPort

    /**
     * The only binding here that targets a repository from core.data.theater.repository and whose
     * class lacks the Impl suffix; DefaultTvShowsRepository becomes the TvShowsRepository for the
     * whole app component.
     */
    @Binds
    @Singleton
    abstract fun bindTvShowsRepository(impl: DefaultTvShowsRepository): TvShowsRepository

    /**
     * MovieGenreListHostPort and GenreMediaListHostPort above are separate interfaces with
     * separate singleton Impls.
     */
    @Binds
    @Singleton
    abstract fun bindMovieGenreListHostPort(impl: MovieGenreListHostPortImpl): MovieGenreListHostPort

    /**
     * Distinct from the main-tab add-UI register port bound earlier; the two resolve to different
     * classes.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterMainTabShellNavEntriesRegisterHostPort(impl: TheaterMainTabShellNavEntriesRegisterHostPortImpl): TheaterMainTabShellNavEntriesRegisterHostPort

    /**
     * Bound with singleton scope like the folder host port at the top of the module, but to a
     * different class.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterFolderEntryWirePort(impl: TheaterFolderEntryWirePortImpl): TheaterFolderEntryWirePort

    /**
     * Last of the three folder-related bindings; each resolves to its own Impl singleton.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterFolderTabContentHostPort(impl: TheaterFolderTabContentHostPortImpl): TheaterFolderTabContentHostPort
}
