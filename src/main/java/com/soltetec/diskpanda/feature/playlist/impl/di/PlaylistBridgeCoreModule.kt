/*
 * Maps playlist bridge interfaces, plus two core data interfaces, to their implementation classes
 * in Hilt's application-wide component. Each function is an abstract @Binds method, so Dagger
 * writes no body for it and supplies the implementation wherever the interface is injected. Each
 * binding is also @Singleton, so Dagger creates the implementation once per SingletonComponent and
 * shares it with every class that injects it. Dagger must be able to build every parameter type,
 * so each implementation needs an @Inject constructor or a binding of its own.
 */
package com.soltetec.diskpanda.feature.playlist.impl.di

import com.soltetec.diskpanda.core.data.playlist.source.MovieListNetworkGateway
import com.soltetec.diskpanda.core.data.recommend.RecommendMediaRepository
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverCropPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverHostPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverRuntimePort
import com.soltetec.diskpanda.feature.playlist.api.bridge.MainTabPlaylistStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverFilePort
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListJsonPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListRefreshPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistChooseMediaPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMediaVideoHostPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMovieListDetailIconsHostPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMovieListDetailIconsPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistRecommendMediaPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistStackNavNavigationPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistToastPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMovieListNavBindingsHostPort
import com.soltetec.diskpanda.feature.playlist.impl.bridge.ChooseMovieListCoverCropPlatformPortImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.ChooseMovieListCoverHostPlatformPortImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.ChooseMovieListCoverPlatformPortImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.ChooseMovieListCoverRuntimePortImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.DefaultRecommendMediaRepository
import com.soltetec.diskpanda.feature.playlist.impl.bridge.MainTabPlaylistStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.MovieListCoverFilePortImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.MovieListJsonPortImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.MovieListNetworkGatewayImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.MovieListRefreshPortImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.PlaylistChooseMediaPortImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.PlaylistMediaVideoHostPlatformPortImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.PlaylistMovieListDetailIconsHostPortImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.PlaylistMovieListDetailIconsPlatformPortImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.PlaylistRecommendMediaPortImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.PlaylistStackNavBindingsHostPortImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.PlaylistStackNavNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.PlaylistToastPlatformPortImpl
import com.soltetec.diskpanda.feature.playlist.impl.bridge.RecommendMovieListNavBindingsHostPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Holds the playlist bindings the main tab's playlist stack needs.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PlaylistBridgeCoreModule {
    /**
     * Consumers must inject PlaylistToastPlatformPort, not the Impl, for this binding to be used;
     * injecting the Impl class directly still compiles but can give a separate, unscoped instance.
     */
    @Binds
    @Singleton
    abstract fun bindPlaylistToastPlatformPort(impl: PlaylistToastPlatformPortImpl): PlaylistToastPlatformPort

    /**
     * The cover-choosing feature is split across five ports bound in this module (platform, crop,
     * host, runtime and cover file), and each one resolves on its own, so replacing one
     * implementation leaves the other four unchanged.
     */
    @Binds
    @Singleton
    abstract fun bindChooseMovieListCoverPlatformPort(
        impl: ChooseMovieListCoverPlatformPortImpl
    ): ChooseMovieListCoverPlatformPort

    /**
     * The navigation ports come in pairs, one host-side and one platform-side. They are bound
     * separately, so a screen that needs both must inject both.
     */
    @Binds
    @Singleton
    abstract fun bindPlaylistStackNavBindingsHostPort(
        impl: PlaylistStackNavBindingsHostPortImpl
    ): PlaylistStackNavBindingsHostPort

    @Binds
    @Singleton
    abstract fun bindPlaylistMovieListDetailIconsHostPort(
        impl: PlaylistMovieListDetailIconsHostPortImpl
    ): PlaylistMovieListDetailIconsHostPort

    @Binds
    @Singleton
    abstract fun bindPlaylistMovieListDetailIconsPlatformPort(
        impl: PlaylistMovieListDetailIconsPlatformPortImpl
    ): PlaylistMovieListDetailIconsPlatformPort

    @Binds
    @Singleton
    abstract fun bindPlaylistMediaVideoHostPlatformPort(
        impl: PlaylistMediaVideoHostPlatformPortImpl
    ): PlaylistMediaVideoHostPlatformPort

    @Binds
    @Singleton
    abstract fun bindMainTabPlaylistStackNavEntriesRegisterHostPort(
        impl: MainTabPlaylistStackNavEntriesRegisterHostPortImpl
    ): MainTabPlaylistStackNavEntriesRegisterHostPort

    @Binds
    @Singleton
    abstract fun bindRecommendMovieListNavBindingsHostPort(
        impl: RecommendMovieListNavBindingsHostPortImpl
    ): RecommendMovieListNavBindingsHostPort

    @Binds
    @Singleton
    abstract fun bindMovieListJsonPort(impl: MovieListJsonPortImpl): MovieListJsonPort

    @Binds
    @Singleton
    abstract fun bindPlaylistStackNavNavigationPlatformPort(
        impl: PlaylistStackNavNavigationPlatformPortImpl
    ): PlaylistStackNavNavigationPlatformPort

    @Binds
    @Singleton
    abstract fun bindMovieListRefreshPort(impl: MovieListRefreshPortImpl): MovieListRefreshPort

    @Binds
    @Singleton
    abstract fun bindPlaylistChooseMediaPort(impl: PlaylistChooseMediaPortImpl): PlaylistChooseMediaPort

    /**
     * This is the only internal binding here. Kotlin does not allow a public function to take an
     * internal parameter type, so this function's visibility must stay at or below that of
     * ChooseMovieListCoverCropPlatformPortImpl.
     */
    @Binds
    @Singleton
    internal abstract fun bindChooseMovieListCoverCropPlatformPort(
        impl: ChooseMovieListCoverCropPlatformPortImpl
    ): ChooseMovieListCoverCropPlatformPort

    @Binds
    @Singleton
    abstract fun bindChooseMovieListCoverHostPlatformPort(
        impl: ChooseMovieListCoverHostPlatformPortImpl
    ): ChooseMovieListCoverHostPlatformPort

    @Binds
    @Singleton
    abstract fun bindChooseMovieListCoverRuntimePort(
        impl: ChooseMovieListCoverRuntimePortImpl
    ): ChooseMovieListCoverRuntimePort

    @Binds
    @Singleton
    abstract fun bindMovieListCoverFilePort(impl: MovieListCoverFilePortImpl): MovieListCoverFilePort

    @Binds
    @Singleton
    abstract fun bindPlaylistRecommendMediaPort(impl: PlaylistRecommendMediaPortImpl): PlaylistRecommendMediaPort

    /**
     * MovieListNetworkGateway lives in core data, yet its implementation is supplied from this
     * feature. Any core class that injects the gateway therefore gets MovieListNetworkGatewayImpl,
     * but only while this module is installed.
     */
    @Binds
    @Singleton
    abstract fun bindMovieListNetworkGateway(impl: MovieListNetworkGatewayImpl): MovieListNetworkGateway

    /**
     * Like the gateway above, the core RecommendMediaRepository interface resolves to the
     * feature's DefaultRecommendMediaRepository. That instance is separate from whatever backs
     * PlaylistRecommendMediaPort unless the port implementation injects this repository.
     */
    @Binds
    @Singleton
    abstract fun bindRecommendMediaRepository(impl: DefaultRecommendMediaRepository): RecommendMediaRepository
}
