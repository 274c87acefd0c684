package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicPreferencesRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicPreferencesRepository
import com.soltetec.diskpanda.core.data.music.repository.offline.DefaultOfflineMusicRepository
import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the bindings the application's start needs while the rest of MusicDataModule's implementations are left out.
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

    /**
     * Music preferences are bound alongside the data repositories.
     */
    @Binds
    abstract fun bindMusicPreferencesRepository(
        repository: DefaultMusicPreferencesRepository,
    ): MusicPreferencesRepository
}
