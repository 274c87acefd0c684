/*
 * Binds the photo feature's three store interfaces to their implementations in the
 * application-wide Hilt component.
 */
package com.soltetec.diskpanda.feature.photo.impl.di

import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumListStore
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoGalleryStore
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoScreenStore
import com.soltetec.diskpanda.feature.photo.impl.bridge.AlbumListStoreImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.PhotoGalleryStoreImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.PhotoScreenStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Holds the photo-screen, album-list and gallery store bindings.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class PhotoStoreCoreModule {

    @Binds
    @Singleton
    abstract fun bindPhotoScreenStore(impl: PhotoScreenStoreImpl): PhotoScreenStore

    @Binds
    @Singleton
    abstract fun bindAlbumListStore(impl: AlbumListStoreImpl): AlbumListStore

    @Binds
    @Singleton
    abstract fun bindPhotoGalleryStore(impl: PhotoGalleryStoreImpl): PhotoGalleryStore
}
