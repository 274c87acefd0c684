package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.navigation.VideoPlaybackPort;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderToastPlatformPort;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFilePreviewRouterPort;

import hq.e_2;

/**
 * Builds OfflineHubNavigationPortImpl from the preview router, the download repository, video
 * playback and the toast port.
 */
public final class OfflineHubNavigationPortImpl_Factory implements e_2 {
  private final e_2 filePreviewRouterPortProvider;

  private final e_2 downloadFileRepositoryProvider;

  private final e_2 videoPlaybackPortProvider;

  private final e_2 toastPlatformPortProvider;

  private OfflineHubNavigationPortImpl_Factory(
      e_2 filePreviewRouterPortProvider,
      e_2 downloadFileRepositoryProvider,
      e_2 videoPlaybackPortProvider,
      e_2 toastPlatformPortProvider) {
    this.filePreviewRouterPortProvider = filePreviewRouterPortProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.videoPlaybackPortProvider = videoPlaybackPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public OfflineHubNavigationPortImpl get() {
    // Four providers are read in constructor order, and a wrong binding shows up here as a
    // ClassCastException.
    return newInstance((OfflineFilePreviewRouterPort) filePreviewRouterPortProvider.get(), (DownloadFileRepository) downloadFileRepositoryProvider.get(), (VideoPlaybackPort) videoPlaybackPortProvider.get(), (OfflineFileFolderToastPlatformPort) toastPlatformPortProvider.get());
  }

  public static OfflineHubNavigationPortImpl_Factory create(
      e_2 filePreviewRouterPortProvider,
      e_2 downloadFileRepositoryProvider,
      e_2 videoPlaybackPortProvider,
      e_2 toastPlatformPortProvider) {
    return new OfflineHubNavigationPortImpl_Factory(filePreviewRouterPortProvider, downloadFileRepositoryProvider, videoPlaybackPortProvider, toastPlatformPortProvider);
  }

  /**
   * Direct construction without providers, with the same argument order as get.
   */
  public static OfflineHubNavigationPortImpl newInstance(
      OfflineFilePreviewRouterPort filePreviewRouterPort,
      DownloadFileRepository downloadFileRepository, VideoPlaybackPort videoPlaybackPort,
      OfflineFileFolderToastPlatformPort toastPlatformPort) {
    return new OfflineHubNavigationPortImpl(filePreviewRouterPort, downloadFileRepository, videoPlaybackPort, toastPlatformPort);
  }
}
