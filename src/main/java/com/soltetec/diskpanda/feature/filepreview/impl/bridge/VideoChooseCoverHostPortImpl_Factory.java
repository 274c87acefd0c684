/*
 * Dagger factory that builds VideoChooseCoverHostPortImpl from a file preview network data source
 * and a video cover platform port, each held as a provider. create stores the providers, and get
 * resolves both before calling the constructor through newInstance.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoChooseCoverHostPortImpl_Factory implements Factory {
  private final Provider<FilePreviewNetworkDataSource> filePreviewNetworkDataSourceProvider;

  private final Provider<VideoChooseCoverPlatformPort> videoChooseCoverPlatformPortProvider;

  private VideoChooseCoverHostPortImpl_Factory(
      Provider<FilePreviewNetworkDataSource> filePreviewNetworkDataSourceProvider,
      Provider<VideoChooseCoverPlatformPort> videoChooseCoverPlatformPortProvider) {
    this.filePreviewNetworkDataSourceProvider = filePreviewNetworkDataSourceProvider;
    this.videoChooseCoverPlatformPortProvider = videoChooseCoverPlatformPortProvider;
  }

  @Override
  public VideoChooseCoverHostPortImpl get() {
    // The network data source provider is queried before the platform port provider, and each call
    // yields a separate host port instance.
    return newInstance(filePreviewNetworkDataSourceProvider.get(), videoChooseCoverPlatformPortProvider.get());
  }

  public static VideoChooseCoverHostPortImpl_Factory create(
      Provider<FilePreviewNetworkDataSource> filePreviewNetworkDataSourceProvider,
      Provider<VideoChooseCoverPlatformPort> videoChooseCoverPlatformPortProvider) {
    return new VideoChooseCoverHostPortImpl_Factory(filePreviewNetworkDataSourceProvider, videoChooseCoverPlatformPortProvider);
  }

  /**
   * Usable without providers when both dependencies are already resolved, and the one place that
   * calls the constructor.
   */
  public static VideoChooseCoverHostPortImpl newInstance(
      FilePreviewNetworkDataSource filePreviewNetworkDataSource,
      VideoChooseCoverPlatformPort videoChooseCoverPlatformPort) {
    return new VideoChooseCoverHostPortImpl(filePreviewNetworkDataSource, videoChooseCoverPlatformPort);
  }
}
