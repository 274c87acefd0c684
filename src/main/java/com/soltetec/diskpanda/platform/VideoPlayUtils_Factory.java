/*
 * Dagger factory that builds a VideoPlayUtils from ten dependencies. create stores one provider
 * per dependency. Each get() asks every provider for a value, casts it to the matching constructor
 * parameter type and passes it on through newInstance. newInstance is the single place that calls
 * the constructor, so the injection path and a direct caller build the object the same way.
 */
package com.soltetec.diskpanda.platform;

import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository;
import com.soltetec.diskpanda.core.data.session.NetworkGroupIdStore;
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository;
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityRouterPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewModelMappingPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.ChoosePlayCastRouterPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackToastPlatformPort;
import com.soltetec.diskpanda.runtime.CastPlaybackCoordinator;

public final class VideoPlayUtils_Factory implements dagger.internal.Factory {
  /**
   * All ten providers are raw types, so the type of what they supply is checked only by the casts
   * in get().
   */
  private final dagger.internal.Provider videoPlaybackRepositoryProvider;

  private final dagger.internal.Provider videoPlayProgressRepositoryProvider;

  private final dagger.internal.Provider networkGroupIdStoreProvider;

  private final dagger.internal.Provider videoPlaybackSessionLauncherProvider;

  private final dagger.internal.Provider playbackNavLauncherPortProvider;

  private final dagger.internal.Provider castPlaybackCoordinatorProvider;

  private final dagger.internal.Provider chooseDownloadQualityRouterPortProvider;

  private final dagger.internal.Provider playbackToastPlatformPortProvider;

  private final dagger.internal.Provider choosePlayCastRouterPortProvider;

  private final dagger.internal.Provider filePreviewModelMappingPortProvider;

  /**
   * Private, so instances come only from create; this parameter order must match create and the
   * cast order in get().
   */
  private VideoPlayUtils_Factory(dagger.internal.Provider videoPlaybackRepositoryProvider,
      dagger.internal.Provider videoPlayProgressRepositoryProvider,
      dagger.internal.Provider networkGroupIdStoreProvider,
      dagger.internal.Provider videoPlaybackSessionLauncherProvider,
      dagger.internal.Provider playbackNavLauncherPortProvider,
      dagger.internal.Provider castPlaybackCoordinatorProvider,
      dagger.internal.Provider chooseDownloadQualityRouterPortProvider,
      dagger.internal.Provider playbackToastPlatformPortProvider,
      dagger.internal.Provider choosePlayCastRouterPortProvider,
      dagger.internal.Provider filePreviewModelMappingPortProvider) {
    this.videoPlaybackRepositoryProvider = videoPlaybackRepositoryProvider;
    this.videoPlayProgressRepositoryProvider = videoPlayProgressRepositoryProvider;
    this.networkGroupIdStoreProvider = networkGroupIdStoreProvider;
    this.videoPlaybackSessionLauncherProvider = videoPlaybackSessionLauncherProvider;
    this.playbackNavLauncherPortProvider = playbackNavLauncherPortProvider;
    this.castPlaybackCoordinatorProvider = castPlaybackCoordinatorProvider;
    this.chooseDownloadQualityRouterPortProvider = chooseDownloadQualityRouterPortProvider;
    this.playbackToastPlatformPortProvider = playbackToastPlatformPortProvider;
    this.choosePlayCastRouterPortProvider = choosePlayCastRouterPortProvider;
    this.filePreviewModelMappingPortProvider = filePreviewModelMappingPortProvider;
  }

  @Override
  public VideoPlayUtils get() {
    // Each call resolves all ten providers again and builds a fresh VideoPlayUtils. Whether a
    // dependency is shared between calls depends only on what its provider returns. A provider
    // supplying the wrong type fails here with ClassCastException, on the first get() rather than
    // when the factory is created.
    return newInstance((VideoPlaybackRepository) videoPlaybackRepositoryProvider.get(), (VideoPlayProgressRepository) videoPlayProgressRepositoryProvider.get(), (NetworkGroupIdStore) networkGroupIdStoreProvider.get(), (VideoPlaybackSessionLauncher) videoPlaybackSessionLauncherProvider.get(), (PlaybackNavLauncherPort) playbackNavLauncherPortProvider.get(), (CastPlaybackCoordinator) castPlaybackCoordinatorProvider.get(), (ChooseDownloadQualityRouterPort) chooseDownloadQualityRouterPortProvider.get(), (PlaybackToastPlatformPort) playbackToastPlatformPortProvider.get(), (ChoosePlayCastRouterPort) choosePlayCastRouterPortProvider.get(), (FilePreviewModelMappingPort) filePreviewModelMappingPortProvider.get());
  }

  /**
   * Arguments are passed on by position. Every dependency here has its own type, so two providers
   * put in each other's slots show up as a ClassCastException on the first get().
   */
  public static VideoPlayUtils_Factory create(
      dagger.internal.Provider videoPlaybackRepositoryProvider,
      dagger.internal.Provider videoPlayProgressRepositoryProvider,
      dagger.internal.Provider networkGroupIdStoreProvider,
      dagger.internal.Provider videoPlaybackSessionLauncherProvider,
      dagger.internal.Provider playbackNavLauncherPortProvider,
      dagger.internal.Provider castPlaybackCoordinatorProvider,
      dagger.internal.Provider chooseDownloadQualityRouterPortProvider,
      dagger.internal.Provider playbackToastPlatformPortProvider,
      dagger.internal.Provider choosePlayCastRouterPortProvider,
      dagger.internal.Provider filePreviewModelMappingPortProvider) {
    return new VideoPlayUtils_Factory(videoPlaybackRepositoryProvider, videoPlayProgressRepositoryProvider, networkGroupIdStoreProvider, videoPlaybackSessionLauncherProvider, playbackNavLauncherPortProvider, castPlaybackCoordinatorProvider, chooseDownloadQualityRouterPortProvider, playbackToastPlatformPortProvider, choosePlayCastRouterPortProvider, filePreviewModelMappingPortProvider);
  }

  /**
   * Builds the object from values already in hand, bypassing providers, with the same
   * ten-parameter order as the constructor.
   */
  public static VideoPlayUtils newInstance(VideoPlaybackRepository videoPlaybackRepository,
      VideoPlayProgressRepository videoPlayProgressRepository,
      NetworkGroupIdStore networkGroupIdStore,
      VideoPlaybackSessionLauncher videoPlaybackSessionLauncher,
      PlaybackNavLauncherPort playbackNavLauncherPort,
      CastPlaybackCoordinator castPlaybackCoordinator,
      ChooseDownloadQualityRouterPort chooseDownloadQualityRouterPort,
      PlaybackToastPlatformPort playbackToastPlatformPort,
      ChoosePlayCastRouterPort choosePlayCastRouterPort,
      FilePreviewModelMappingPort filePreviewModelMappingPort) {
    return new VideoPlayUtils(videoPlaybackRepository, videoPlayProgressRepository, networkGroupIdStore, videoPlaybackSessionLauncher, playbackNavLauncherPort, castPlaybackCoordinator, chooseDownloadQualityRouterPort, playbackToastPlatformPort, choosePlayCastRouterPort, filePreviewModelMappingPort);
  }
}
