/*
 * Maps eleven music repository interfaces to their Default implementations for Hilt's singleton
 * component. They cover preferences, online lists, artist albums and files, offline tracks,
 * albums, artists and lists, and playlists. Each @Binds method is an alias resolved when the
 * component is generated and never runs as code. A second binding for any of these interfaces in
 * the same component would fail the build as a duplicate.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicPreferencesRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicPreferencesRepository
import com.soltetec.diskpanda.core.data.music.repository.offline.DefaultOfflineMusicRepository
import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultAllMusicRepository
import com.soltetec.diskpanda.core.data.music.repository.AllMusicRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicArtistAlbumsRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicArtistAlbumsRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicArtistFilesRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicArtistFilesRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultOfflineMusicListRepository
import com.soltetec.diskpanda.core.data.music.repository.OfflineMusicListRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicListRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicListRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultOfflineMusicArtistRepository
import com.soltetec.diskpanda.core.data.music.repository.OfflineMusicArtistRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultOfflineAlbumRepository
import com.soltetec.diskpanda.core.data.music.repository.OfflineAlbumRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultOfflineTracksRepository
import com.soltetec.diskpanda.core.data.music.repository.OfflineTracksRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultPlayListRepository
import com.soltetec.diskpanda.core.data.music.repository.PlayListRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the bindings the application's start needs.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MusicDataCoreModule {

    /**
     * OfflineMusicRepository comes from the offline subpackage, unlike the other offline bindings
     * in MusicDataModule.
     */
    @Binds
    abstract fun bindOfflineMusicRepository(
        repository: DefaultOfflineMusicRepository,
    ): OfflineMusicRepository

    @Binds
    abstract fun bindMusicPreferencesRepository(
        repository: DefaultMusicPreferencesRepository,
    ): MusicPreferencesRepository

    /**
     * AllMusicRepository injections receive DefaultAllMusicRepository. The binding adds no scope,
     * so sharing follows that class's own annotation.
     */
    @Binds
    abstract fun bindAllMusicRepository(
        repository: DefaultAllMusicRepository,
    ): AllMusicRepository

    /**
     * Artist-album lookups go through DefaultMusicArtistAlbumsRepository.
     */
    @Binds
    abstract fun bindMusicArtistAlbumsRepository(
        repository: DefaultMusicArtistAlbumsRepository,
    ): MusicArtistAlbumsRepository

    /**
     * Artist-file lookups go through DefaultMusicArtistFilesRepository, which has its own
     * interface apart from the artist albums.
     */
    @Binds
    abstract fun bindMusicArtistFilesRepository(
        repository: DefaultMusicArtistFilesRepository,
    ): MusicArtistFilesRepository

    /**
     * The offline list has its own interface, separate from MusicListRepository below, so offline
     * and online lists are injected independently.
     */
    @Binds
    abstract fun bindOfflineMusicListRepository(
        repository: DefaultOfflineMusicListRepository,
    ): OfflineMusicListRepository

    /**
     * MusicListRepository resolves to DefaultMusicListRepository.
     */
    @Binds
    abstract fun bindMusicListRepository(
        repository: DefaultMusicListRepository,
    ): MusicListRepository

    /**
     * OfflineMusicArtistRepository resolves to DefaultOfflineMusicArtistRepository from the main
     * repository package.
     */
    @Binds
    abstract fun bindOfflineMusicArtistRepository(
        repository: DefaultOfflineMusicArtistRepository,
    ): OfflineMusicArtistRepository

    /**
     * OfflineAlbumRepository resolves to DefaultOfflineAlbumRepository.
     */
    @Binds
    abstract fun bindOfflineAlbumRepository(
        repository: DefaultOfflineAlbumRepository,
    ): OfflineAlbumRepository

    /**
     * OfflineTracksRepository resolves to DefaultOfflineTracksRepository.
     */
    @Binds
    abstract fun bindOfflineTracksRepository(
        repository: DefaultOfflineTracksRepository,
    ): OfflineTracksRepository

    /**
     * PlayListRepository resolves to DefaultPlayListRepository. Removing any of these methods
     * leaves its interface without a binding, and the build fails wherever that interface is
     * injected.
     */
    @Binds
    abstract fun bindPlayListRepository(
        repository: DefaultPlayListRepository,
    ): PlayListRepository
}
