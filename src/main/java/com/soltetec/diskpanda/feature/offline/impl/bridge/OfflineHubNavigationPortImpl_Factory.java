/*
 * Supplies OfflineHubNavigationPortImpl, which combines a file preview router port, the download
 * file repository, a video playback port and the folder toast platform port. The private
 * constructor stores one provider for each in final fields, and create is the public entry. get
 * resolves all four on every call and constructs a fresh navigation port through newInstance.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.navigation.VideoPlaybackPort;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderToastPlatformPort;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFilePreviewRouterPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineHubNavigationPortImpl_Factory implements Factory {
  private final Provider filePreviewRouterPortProvider;

  private final Provider downloadFileRepositoryProvider;

  private final Provider videoPlaybackPortProvider;

  private final Provider toastPlatformPortProvider;

  private OfflineHubNavigationPortImpl_Factory(
      Provider filePreviewRouterPortProvider,
      Provider downloadFileRepositoryProvider,
      Provider videoPlaybackPortProvider,
      Provider toastPlatformPortProvider) {
    this.filePreviewRouterPortProvider = filePreviewRouterPortProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.videoPlaybackPortProvider = videoPlaybackPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public OfflineHubNavigationPortImpl get() {
    // Providers are asked in parameter order, router port first and toast port last. Since every
    // field is a raw Provider, any misordered argument given to create appears only here, as
    // ClassCastException.
    return newInstance((OfflineFilePreviewRouterPort) filePreviewRouterPortProvider.get(), (DownloadFileRepository) downloadFileRepositoryProvider.get(), (VideoPlaybackPort) videoPlaybackPortProvider.get(), (OfflineFileFolderToastPlatformPort) toastPlatformPortProvider.get());
  }

  public static OfflineHubNavigationPortImpl_Factory create(
      Provider filePreviewRouterPortProvider,
      Provider downloadFileRepositoryProvider,
      Provider videoPlaybackPortProvider,
      Provider toastPlatformPortProvider) {
    return new OfflineHubNavigationPortImpl_Factory(filePreviewRouterPortProvider, downloadFileRepositoryProvider, videoPlaybackPortProvider, toastPlatformPortProvider);
  }

  /**
   * Builds the navigation port straight from four ready objects, bypassing providers; the
   * parameter order matches the constructor.
   */
  public static OfflineHubNavigationPortImpl newInstance(
      OfflineFilePreviewRouterPort filePreviewRouterPort,
      DownloadFileRepository downloadFileRepository, VideoPlaybackPort videoPlaybackPort,
      OfflineFileFolderToastPlatformPort toastPlatformPort) {
    return new OfflineHubNavigationPortImpl(filePreviewRouterPort, downloadFileRepository, videoPlaybackPort, toastPlatformPort);
  }
}
