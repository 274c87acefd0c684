/*
 * Binds six photo-feature host and platform ports to their implementations in the singleton
 * component. These ports cover navigation entry registration, tab navigation bindings, file
 * opening, album creation and album cover choice. Each binding only aliases an interface to its
 * implementation class, and Dagger builds that class through its own binding.
 */
package com.soltetec.diskpanda.feature.photo.impl.di

import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverPlatformPort
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumPlatformPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoFileOpenPlatformPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoMainTabShellNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoTabNavBindingsHostPort
import com.soltetec.diskpanda.feature.photo.impl.bridge.ChooseAlbumCoverPlatformPortImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.CreateAlbumPlatformPortImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.PhotoFileOpenPlatformPortImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.PhotoMainTabShellNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.PhotoStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.PhotoTabNavBindingsHostPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
internal abstract class PhotoHostProvidesModule {

    /**
     * Scoped, so every injection point shares one registration host instance.
     */
    @Binds
    @Singleton
    abstract fun bindPhotoMainTabShellNavEntriesRegisterHostPort(
        impl: PhotoMainTabShellNavEntriesRegisterHostPortImpl,
    ): PhotoMainTabShellNavEntriesRegisterHostPort

    @Binds
    @Singleton
    abstract fun bindPhotoStackNavEntriesRegisterHostPort(
        impl: PhotoStackNavEntriesRegisterHostPortImpl,
    ): PhotoStackNavEntriesRegisterHostPort

    /**
     * The only unscoped binding in this module: Dagger creates a new instance for each injection
     * unless the implementation class declares its own scope, so nothing it holds is shared
     * between injection sites.
     */
    @Binds
    abstract fun bindPhotoFileOpenPlatformPort(impl: PhotoFileOpenPlatformPortImpl): PhotoFileOpenPlatformPort

    @Binds
    @Singleton
    abstract fun bindPhotoTabNavBindingsHostPort(
        impl: PhotoTabNavBindingsHostPortImpl,
    ): PhotoTabNavBindingsHostPort

    @Binds
    @Singleton
    abstract fun bindCreateAlbumPlatformPort(impl: CreateAlbumPlatformPortImpl): CreateAlbumPlatformPort

    /**
     * Scoped like the other platform ports, so the cover-choice port is one instance across every
     * consumer.
     */
    @Binds
    @Singleton
    abstract fun bindChooseAlbumCoverPlatformPort(
        impl: ChooseAlbumCoverPlatformPortImpl,
    ): ChooseAlbumCoverPlatformPort
}
