/*
 * Tells Hilt, in the app-wide singleton component, to hand out UpdateMusicListCoverStoreImpl
 * wherever UpdateMusicListCoverStore is injected.
 */
package com.soltetec.diskpanda.feature.music.impl.di

import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverStore
import com.soltetec.diskpanda.feature.music.impl.bridge.UpdateMusicListCoverStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MusicStoreModule {

    @Binds
    abstract fun bindUpdateMusicListCoverStore(impl: UpdateMusicListCoverStoreImpl): UpdateMusicListCoverStore

}
