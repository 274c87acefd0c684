/*
 * Binds seventeen theater and media detail port interfaces to their implementation classes in the
 * application-wide Hilt component. Every binding carries @Singleton, so each interface resolves to
 * one instance, created when first requested and shared by all later injections for the life of
 * the application. The methods are never called; Dagger reads their parameter and return types to
 * wire the graph at build time, so renaming a method changes nothing while changing a parameter or
 * return type changes what gets injected.
 */
package com.soltetec.diskpanda.feature.theater.impl.di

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
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFileOpenPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderPlaybackPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeRecentPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterPlaybackPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterStackNavNavigationPlatformPort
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
import com.soltetec.diskpanda.feature.theater.impl.bridge.OfflineMediaListPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterFileOpenPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterFolderPlaybackPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterHomeRecentPlayPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterPlaybackPlatformPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterStackNavNavigationPlatformPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Holds the theater bindings the theater stack, main-tab shell and media detail entries need.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class TheaterBridgeCoreModule {
    @Binds
    @Singleton
    abstract fun bindTheaterFolderPlaybackPlatformPort(impl: TheaterFolderPlaybackPlatformPortImpl): TheaterFolderPlaybackPlatformPort

    /**
     * internal only hides the method from other Kotlin modules; the binding is still in the
     * singleton component and serves every injection of the port.
     */
    @Binds
    @Singleton
    internal abstract fun bindTheaterHomeRecentPlayPlatformPort(impl: TheaterHomeRecentPlayPlatformPortImpl): TheaterHomeRecentPlayPlatformPort

    @Binds
    @Singleton
    abstract fun bindTheaterStackNavNavigationPlatformPort(impl: TheaterStackNavNavigationPlatformPortImpl): TheaterStackNavNavigationPlatformPort

    /**
     * A port may be bound only once in the component; binding
     * TheaterStackNavEntriesRegisterHostPort again in another installed module is a
     * duplicate-binding error at build time.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterStackNavEntriesRegisterHostPort(impl: TheaterStackNavEntriesRegisterHostPortImpl): TheaterStackNavEntriesRegisterHostPort

    @Binds
    @Singleton
    abstract fun bindTheaterPlaybackPlatformPort(impl: TheaterPlaybackPlatformPortImpl): TheaterPlaybackPlatformPort

    /**
     * A singleton instance outlives every screen, so any state an implementation keeps stays in
     * place from one use to the next.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterFileOpenPlatformPort(impl: TheaterFileOpenPlatformPortImpl): TheaterFileOpenPlatformPort

    /**
     * The media detail ports from here on follow the same scope, one instance each for the whole
     * application.
     */
    @Binds
    @Singleton
    abstract fun bindMediaDetailDownloadPlatformPort(impl: MediaDetailDownloadPlatformPortImpl): MediaDetailDownloadPlatformPort

    @Binds
    @Singleton
    abstract fun bindMediaDetailEpisodeVideoFileDetailPlatformPort(impl: MediaDetailEpisodeVideoFileDetailPlatformPortImpl): MediaDetailEpisodeVideoFileDetailPlatformPort

    @Binds
    @Singleton
    abstract fun bindMediaDetailDownloadControlPlatformPort(impl: MediaDetailDownloadControlPlatformPortImpl): MediaDetailDownloadControlPlatformPort

    @Binds
    @Singleton
    abstract fun bindMediaDetailImageSavePlatformPort(impl: MediaDetailImageSavePlatformPortImpl): MediaDetailImageSavePlatformPort

    /**
     * This port and the theater stack nav port are distinct interfaces, so each resolves through
     * its own binding to its own instance.
     */
    @Binds
    @Singleton
    abstract fun bindMediaDetailStackNavNavigationPlatformPort(impl: MediaDetailStackNavNavigationPlatformPortImpl): MediaDetailStackNavNavigationPlatformPort

    @Binds
    @Singleton
    abstract fun bindMediaDetailTrailerPlayPlatformPort(impl: MediaDetailTrailerPlayPlatformPortImpl): MediaDetailTrailerPlayPlatformPort

    @Binds
    @Singleton
    abstract fun bindMediaDetailVideoPlayPlatformPort(impl: MediaDetailVideoPlayPlatformPortImpl): MediaDetailVideoPlayPlatformPort

    @Binds
    @Singleton
    abstract fun bindMediaDetailStackNavEntriesRegisterHostPort(impl: MediaDetailStackNavEntriesRegisterHostPortImpl): MediaDetailStackNavEntriesRegisterHostPort

    @Binds
    @Singleton
    abstract fun bindMediaDetailMovieTvPlayPlatformPort(impl: MediaDetailMovieTvPlayPlatformPortImpl): MediaDetailMovieTvPlayPlatformPort

    @Binds
    @Singleton
    abstract fun bindMediaDetailSeasonNativeContentPlatformPort(impl: MediaDetailSeasonNativeContentPlatformPortImpl): MediaDetailSeasonNativeContentPlatformPort

    /**
     * Like the recent-play binding this one is internal, yet injection sites in other modules
     * still receive the port through the component.
     */
    @Binds
    @Singleton
    internal abstract fun bindOfflineMediaListPlatformPort(impl: OfflineMediaListPlatformPortImpl): OfflineMediaListPlatformPort
}
