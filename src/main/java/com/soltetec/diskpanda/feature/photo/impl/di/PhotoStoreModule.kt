/*
 * Binds five store contracts for album creation, picker results, album detail, file selection and
 * album cover choice to their implementations. Three of the bindings are @Singleton, while the
 * file-selection and cover-choice stores are unscoped.
 */
package com.soltetec.diskpanda.feature.photo.impl.di

import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumCreationPickerResultStore
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumDetailStore
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverStore
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumStore
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotosFileSelectStore
import com.soltetec.diskpanda.feature.photo.impl.bridge.AlbumCreationPickerResultStoreImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.AlbumDetailStoreImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.ChooseAlbumCoverStoreImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.CreateAlbumStoreImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.PhotosFileSelectStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * [com.soltetec.diskpanda.feature.photo.api.bridge] 契约的 Hilt 绑定。
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class PhotoStoreModule {

    /**
     * Singleton, so every injection point receives the same instance, and whatever it holds lasts
     * as long as the component.
     */
    @Binds
    @Singleton
    abstract fun bindCreateAlbumStore(impl: CreateAlbumStoreImpl): CreateAlbumStore

    /**
     * Scoped, so one instance serves both the code that writes picker results and the code that
     * reads them.
     */
    @Binds
    @Singleton
    abstract fun bindAlbumCreationPickerResultStore(
        impl: AlbumCreationPickerResultStoreImpl,
    ): AlbumCreationPickerResultStore

    @Binds
    @Singleton
    abstract fun bindAlbumDetailStore(impl: AlbumDetailStoreImpl): AlbumDetailStore

    /**
     * Unscoped: each injection gets a fresh instance unless the implementation class is scoped, so
     * two screens do not share its contents.
     */
    @Binds
    abstract fun bindPhotosFileSelectStore(impl: PhotosFileSelectStoreImpl): PhotosFileSelectStore

    /**
     * Also unscoped, with the same per-injection rule as the file-select store.
     */
    @Binds
    abstract fun bindChooseAlbumCoverStore(impl: ChooseAlbumCoverStoreImpl): ChooseAlbumCoverStore
}
