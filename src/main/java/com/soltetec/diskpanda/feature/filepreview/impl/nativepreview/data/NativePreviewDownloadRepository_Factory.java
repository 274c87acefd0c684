/*
 * Supplies NativePreviewDownloadRepository instances by resolving a VideoPlaybackNetworkDataSource
 * and a FilePreviewNetworkDataSource from two Dagger providers and passing them to the repository
 * constructor. create stores the providers, get resolves both on every call, and newInstance is
 * the direct constructor call.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.data;

import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource;
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NativePreviewDownloadRepository_Factory implements Factory {
  private final Provider videoPlaybackNetworkDataSourceProvider;

  private final Provider filePreviewNetworkDataSourceProvider;

  /**
   * Provider order matters: the first is cast to the video playback source and the second to the
   * file preview source. Swapping them in create makes get throw ClassCastException.
   */
  private NativePreviewDownloadRepository_Factory(
      Provider videoPlaybackNetworkDataSourceProvider,
      Provider filePreviewNetworkDataSourceProvider) {
    this.videoPlaybackNetworkDataSourceProvider = videoPlaybackNetworkDataSourceProvider;
    this.filePreviewNetworkDataSourceProvider = filePreviewNetworkDataSourceProvider;
  }

  /**
   * Nothing is cached here, so two get calls build two repositories. The data sources inside them
   * are shared only if their providers return the same objects.
   */
  @Override
  public NativePreviewDownloadRepository get() {
    return newInstance((VideoPlaybackNetworkDataSource) videoPlaybackNetworkDataSourceProvider.get(),
        (FilePreviewNetworkDataSource) filePreviewNetworkDataSourceProvider.get());
  }

  public static NativePreviewDownloadRepository_Factory create(
      Provider videoPlaybackNetworkDataSourceProvider,
      Provider filePreviewNetworkDataSourceProvider) {
    return new NativePreviewDownloadRepository_Factory(videoPlaybackNetworkDataSourceProvider, filePreviewNetworkDataSourceProvider);
  }

  public static NativePreviewDownloadRepository newInstance(
      VideoPlaybackNetworkDataSource videoPlaybackNetworkDataSource,
      FilePreviewNetworkDataSource filePreviewNetworkDataSource) {
    return new NativePreviewDownloadRepository(videoPlaybackNetworkDataSource, filePreviewNetworkDataSource);
  }
}
