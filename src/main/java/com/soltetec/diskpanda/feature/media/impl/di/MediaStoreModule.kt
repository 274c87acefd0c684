/*
 * Tells Hilt which implementation to supply for the media feature's store interfaces, using the
 * same abstract @Binds pattern as the port bindings. The module is installed in
 * ActivityRetainedComponent, so the stores are injectable wherever that component's bindings
 * reach. Scope again comes from the implementation classes, not from these methods.
 */
package com.soltetec.diskpanda.feature.media.impl.di

import com.soltetec.diskpanda.feature.media.api.bridge.ActorDetailStore
import com.soltetec.diskpanda.feature.media.api.bridge.ActorListStore
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDetailStore
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDownloadStore
import com.soltetec.diskpanda.feature.media.api.bridge.ImageViewerStore
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFestivalListStore
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListStore
import com.soltetec.diskpanda.feature.media.api.bridge.MovieDownloadStore
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaStore
import com.soltetec.diskpanda.feature.media.api.bridge.VideoMetadataDetailStore
import com.soltetec.diskpanda.feature.media.impl.bridge.ActorDetailStoreImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.ActorListStoreImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.EpisodeDetailStoreImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.EpisodeDownloadStoreImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.ImageViewerStoreImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.MediaFestivalListStoreImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.MediaListStoreFactoryImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.MovieDownloadStoreImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.OfflineMediaStoreImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.VideoMetadataDetailStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class MediaStoreModule {

    /**
     * The media list store is the one entry bound through its nested Factory type, so injectors
     * receive a factory from MediaListStoreFactoryImpl rather than a store. The nine other stores
     * in this module are bound directly as the store interface.
     */
    @Binds
    abstract fun bindMediaListStoreFactory(impl: MediaListStoreFactoryImpl): MediaListStore.Factory

    /**
     * Each remaining implementation must be injectable by Dagger and must implement the interface
     * it is returned as. A second binding of any of these types in the component fails the build.
     */
    @Binds
    abstract fun bindMediaFestivalListStore(impl: MediaFestivalListStoreImpl): MediaFestivalListStore

    @Binds
    abstract fun bindVideoMetadataDetailStore(impl: VideoMetadataDetailStoreImpl): VideoMetadataDetailStore

    @Binds
    abstract fun bindOfflineMediaStore(impl: OfflineMediaStoreImpl): OfflineMediaStore

    @Binds
    abstract fun bindActorListStore(impl: ActorListStoreImpl): ActorListStore

    @Binds
    abstract fun bindActorDetailStore(impl: ActorDetailStoreImpl): ActorDetailStore

    @Binds
    abstract fun bindImageViewerStore(impl: ImageViewerStoreImpl): ImageViewerStore

    @Binds
    abstract fun bindMovieDownloadStore(impl: MovieDownloadStoreImpl): MovieDownloadStore

    @Binds
    abstract fun bindEpisodeDownloadStore(impl: EpisodeDownloadStoreImpl): EpisodeDownloadStore

    @Binds
    abstract fun bindEpisodeDetailStore(impl: EpisodeDetailStoreImpl): EpisodeDetailStore
}
