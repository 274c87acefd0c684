package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.music.repository.AllMusicRepository
import com.soltetec.diskpanda.core.data.music.repository.ChooseMusicFilesRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultAllMusicRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultChooseMusicFilesRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicAlbumsRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicArtistAlbumsRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicArtistFilesRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicArtistListRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicFileListRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicListRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicRecentListRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultOfflineAlbumRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultOfflineMusicArtistRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultOfflineMusicListRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultOfflineTracksRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultPlayListRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicAlbumsRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicArtistAlbumsRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicArtistFilesRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicArtistListRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicFileListRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicListRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicRecentListRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicRepository
import com.soltetec.diskpanda.core.data.music.repository.OfflineAlbumRepository
import com.soltetec.diskpanda.core.data.music.repository.OfflineMusicArtistRepository
import com.soltetec.diskpanda.core.data.music.repository.OfflineMusicListRepository
import com.soltetec.diskpanda.core.data.music.repository.OfflineTracksRepository
import com.soltetec.diskpanda.core.data.music.repository.PlayListRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Music bindings for online and offline sources; every interface here must have exactly one
 * binding in the whole graph.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MusicDataModule {

    /**
     * AllMusicRepository resolves to DefaultAllMusicRepository.
     */
    @Binds
    abstract fun bindAllMusicRepository(
        repository: DefaultAllMusicRepository,
    ): AllMusicRepository

    @Binds
    abstract fun bindMusicArtistListRepository(
        repository: DefaultMusicArtistListRepository,
    ): MusicArtistListRepository

    @Binds
    abstract fun bindMusicArtistAlbumsRepository(
        repository: DefaultMusicArtistAlbumsRepository,
    ): MusicArtistAlbumsRepository

    @Binds
    abstract fun bindMusicArtistFilesRepository(
        repository: DefaultMusicArtistFilesRepository,
    ): MusicArtistFilesRepository

    @Binds
    abstract fun bindMusicAlbumsRepository(
        repository: DefaultMusicAlbumsRepository,
    ): MusicAlbumsRepository

    /**
     * Offline music list is a separate interface from the online MusicListRepository below.
     */
    @Binds
    abstract fun bindOfflineMusicListRepository(
        repository: DefaultOfflineMusicListRepository,
    ): OfflineMusicListRepository

    @Binds
    abstract fun bindMusicListRepository(
        repository: DefaultMusicListRepository,
    ): MusicListRepository

    @Binds
    abstract fun bindChooseMusicFilesRepository(
        repository: DefaultChooseMusicFilesRepository,
    ): ChooseMusicFilesRepository

    /**
     * Offline artist data has its own interface, apart from MusicArtistListRepository.
     */
    @Binds
    abstract fun bindOfflineMusicArtistRepository(
        repository: DefaultOfflineMusicArtistRepository,
    ): OfflineMusicArtistRepository

    /**
     * Offline album data has its own interface, apart from MusicAlbumsRepository.
     */
    @Binds
    abstract fun bindOfflineAlbumRepository(
        repository: DefaultOfflineAlbumRepository,
    ): OfflineAlbumRepository

    /**
     * Offline tracks resolve to DefaultOfflineTracksRepository.
     */
    @Binds
    abstract fun bindOfflineTracksRepository(
        repository: DefaultOfflineTracksRepository,
    ): OfflineTracksRepository

    @Binds
    abstract fun bindMusicFileListRepository(
        repository: DefaultMusicFileListRepository,
    ): MusicFileListRepository

    @Binds
    abstract fun bindMusicRecentListRepository(
        repository: DefaultMusicRecentListRepository,
    ): MusicRecentListRepository

    /**
     * PlayListRepository resolves to DefaultPlayListRepository.
     */
    @Binds
    abstract fun bindPlayListRepository(
        repository: DefaultPlayListRepository,
    ): PlayListRepository

    /**
     * MusicRepository is a separate interface from the list and artist repositories.
     */
    @Binds
    abstract fun bindMusicRepository(
        repository: DefaultMusicRepository,
    ): MusicRepository
}
