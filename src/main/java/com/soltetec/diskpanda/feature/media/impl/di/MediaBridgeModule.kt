/*
 * Tells Hilt which implementation class to supply for each media bridge port interface that other
 * code injects. Every method is an abstract @Binds, so Dagger creates each implementation through
 * that class's own injectable constructor and hands it out as the interface type. All bindings
 * live in ActivityRetainedComponent, so they can be injected into anything created in that
 * component or below it, such as activity-retained view models. Whether one instance is shared or
 * a new one is made per injection depends on scope annotations on the implementation classes,
 * because @Binds adds no scope.
 */
package com.soltetec.diskpanda.feature.media.impl.di

import com.soltetec.diskpanda.feature.media.api.bridge.ActorDetailHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.ActorListHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDetailHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDownloadHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.ImageViewerHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.MediaDownloadFilesFlowPort
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFestivalListHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFilePreviewBridgePort
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterPreferencePort
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.MovieDownloadHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaDownloadDeletePort
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.VideoMetadataDetailHostPort
import com.soltetec.diskpanda.feature.media.impl.bridge.ActorDetailHostPortImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.ActorListHostPortImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.EpisodeDetailHostPortImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.EpisodeDownloadHostPortImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.ImageViewerHostPortImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.MediaDownloadFilesFlowPortImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.MediaFestivalListHostPortImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.MediaFilePreviewBridgePortImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.MediaListFilterPreferencePortImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.MediaListHostPortImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.MovieDownloadHostPortImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.OfflineMediaDownloadDeletePortImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.OfflineMediaHostPortImpl
import com.soltetec.diskpanda.feature.media.impl.bridge.VideoMetadataDetailHostPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class MediaBridgeModule {

    /**
     * For each binding the parameter type must be a subtype of the return type, or Dagger fails at
     * compile time. Binding the same port a second time anywhere in this component is reported as
     * a duplicate binding.
     */
    @Binds
    abstract fun bindMediaListHostPort(impl: MediaListHostPortImpl): MediaListHostPort

    @Binds
    abstract fun bindMediaFestivalListHostPort(impl: MediaFestivalListHostPortImpl): MediaFestivalListHostPort

    @Binds
    abstract fun bindMediaListFilterPreferencePort(impl: MediaListFilterPreferencePortImpl): MediaListFilterPreferencePort

    @Binds
    abstract fun bindVideoMetadataDetailHostPort(impl: VideoMetadataDetailHostPortImpl): VideoMetadataDetailHostPort

    @Binds
    abstract fun bindActorListHostPort(impl: ActorListHostPortImpl): ActorListHostPort

    @Binds
    abstract fun bindActorDetailHostPort(impl: ActorDetailHostPortImpl): ActorDetailHostPort

    @Binds
    abstract fun bindOfflineMediaHostPort(impl: OfflineMediaHostPortImpl): OfflineMediaHostPort

    @Binds
    abstract fun bindOfflineMediaDownloadDeletePort(impl: OfflineMediaDownloadDeletePortImpl): OfflineMediaDownloadDeletePort

    @Binds
    abstract fun bindImageViewerHostPort(impl: ImageViewerHostPortImpl): ImageViewerHostPort

    /**
     * Here and below, removing a method leaves any injection of that port unresolved, which Dagger
     * reports at build time rather than at runtime.
     */
    @Binds
    abstract fun bindMediaDownloadFilesFlowPort(impl: MediaDownloadFilesFlowPortImpl): MediaDownloadFilesFlowPort

    @Binds
    abstract fun bindMovieDownloadHostPort(impl: MovieDownloadHostPortImpl): MovieDownloadHostPort

    @Binds
    abstract fun bindEpisodeDownloadHostPort(impl: EpisodeDownloadHostPortImpl): EpisodeDownloadHostPort

    @Binds
    abstract fun bindEpisodeDetailHostPort(impl: EpisodeDetailHostPortImpl): EpisodeDetailHostPort

    @Binds
    abstract fun bindMediaFilePreviewBridgePort(impl: MediaFilePreviewBridgePortImpl): MediaFilePreviewBridgePort
}
