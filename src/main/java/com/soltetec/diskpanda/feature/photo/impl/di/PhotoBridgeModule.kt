/*
 * Hilt module that, in the app-wide singleton component, maps photo-feature bridge contracts to
 * their implementations in this module's bridge package. It also maps three core-data contracts:
 * the album network gateway, the photo home pager source and the album cache mutation store. Every
 * binding here is @Binds together with @Singleton, so each interface resolves to one shared
 * instance for the life of the component, and every consumer injecting a contract sees the same
 * object. Each implementation type must itself be obtainable from the graph, usually through an
 * @Inject constructor, or Dagger fails at compile time.
 */
package com.soltetec.diskpanda.feature.photo.impl.di

import com.soltetec.diskpanda.core.data.album.source.AlbumNetworkGateway
import com.soltetec.diskpanda.core.data.photo.PhotoHomeFileListPagerSource
import com.soltetec.diskpanda.core.data.photo.cache.PhotoAlbumCacheMutationStore
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumAppHost
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoAlbumJsonPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoFileListPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoFileOpsPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoGalleryRuntimePort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoHomeFileListPlatformPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoHomeFileListPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoTransferStatusPort
import com.soltetec.diskpanda.feature.photo.impl.bridge.AlbumNetworkGatewayImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.CreateAlbumAppHostImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.PhotoAlbumJsonPortImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.PhotoFileListPortImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.PhotoFileOpsPortImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.PhotoGalleryRuntimePortImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.PhotoHomeFileListPagerSourceImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.PhotoHomeFileListPlatformPortImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.PhotoHomeFileListPortImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.PhotoTransferStatusPortImpl
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCachePagerFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
internal abstract class PhotoBridgeModule {

    /**
     * Core data code that injects AlbumNetworkGateway receives this feature-layer implementation.
     */
    @Binds
    @Singleton
    abstract fun bindAlbumNetworkGateway(impl: AlbumNetworkGatewayImpl): AlbumNetworkGateway

    /**
     * The scope applies to the PhotoAlbumCacheMutationStore key; injecting PhotoCachePagerFactory
     * directly by its own type only yields the same instance if that class is scoped too.
     */
    @Binds
    @Singleton
    abstract fun bindPhotoAlbumCacheMutationStore(impl: PhotoCachePagerFactory): PhotoAlbumCacheMutationStore

    /**
     * A core-data pager source contract implemented here, so anything injecting
     * PhotoHomeFileListPagerSource shares this one instance.
     */
    @Binds
    @Singleton
    abstract fun bindPhotoHomeFileListPagerSource(impl: PhotoHomeFileListPagerSourceImpl): PhotoHomeFileListPagerSource

    @Binds
    @Singleton
    abstract fun bindPhotoFileListPort(impl: PhotoFileListPortImpl): PhotoFileListPort

    @Binds
    @Singleton
    abstract fun bindPhotoHomeFileListPort(impl: PhotoHomeFileListPortImpl): PhotoHomeFileListPort

    @Binds
    @Singleton
    abstract fun bindPhotoTransferStatusPort(impl: PhotoTransferStatusPortImpl): PhotoTransferStatusPort

    @Binds
    @Singleton
    abstract fun bindPhotoFileOpsPort(impl: PhotoFileOpsPortImpl): PhotoFileOpsPort

    @Binds
    @Singleton
    abstract fun bindPhotoHomeFileListPlatformPort(impl: PhotoHomeFileListPlatformPortImpl): PhotoHomeFileListPlatformPort

    @Binds
    @Singleton
    abstract fun bindPhotoAlbumJsonPort(impl: PhotoAlbumJsonPortImpl): PhotoAlbumJsonPort

    @Binds
    @Singleton
    abstract fun bindPhotoGalleryRuntimePort(impl: PhotoGalleryRuntimePortImpl): PhotoGalleryRuntimePort

    @Binds
    @Singleton
    abstract fun bindCreateAlbumAppHost(impl: CreateAlbumAppHostImpl): CreateAlbumAppHost
}
