/*
 * Binds six music-related repository interfaces, covering artist list, albums, music file
 * choosing, file list, recent list and a general music repository, each to its Default
 * implementation in the application-wide Hilt component. Each @Binds method is read by Dagger at
 * compile time and never executed. Dagger constructs the Default classes itself, and a duplicate
 * or missing binding for any interface stops the build.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.music.repository.ChooseMusicFilesRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultChooseMusicFilesRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicAlbumsRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicArtistListRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicFileListRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicRecentListRepository
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicAlbumsRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicArtistListRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicFileListRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicRecentListRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MusicDataModule {

    @Binds
    abstract fun bindMusicArtistListRepository(
        repository: DefaultMusicArtistListRepository,
    ): MusicArtistListRepository

    @Binds
    abstract fun bindMusicAlbumsRepository(
        repository: DefaultMusicAlbumsRepository,
    ): MusicAlbumsRepository

    /**
     * Requests for ChooseMusicFilesRepository resolve to DefaultChooseMusicFilesRepository, and
     * only the parameter's type, not its name, matters to Dagger.
     */
    @Binds
    abstract fun bindChooseMusicFilesRepository(
        repository: DefaultChooseMusicFilesRepository,
    ): ChooseMusicFilesRepository

    @Binds
    abstract fun bindMusicFileListRepository(
        repository: DefaultMusicFileListRepository,
    ): MusicFileListRepository

    @Binds
    abstract fun bindMusicRecentListRepository(
        repository: DefaultMusicRecentListRepository,
    ): MusicRecentListRepository

    /**
     * MusicRepository is bound separately from the list repositories above, so injecting it never
     * yields one of them.
     */
    @Binds
    abstract fun bindMusicRepository(
        repository: DefaultMusicRepository,
    ): MusicRepository
}
