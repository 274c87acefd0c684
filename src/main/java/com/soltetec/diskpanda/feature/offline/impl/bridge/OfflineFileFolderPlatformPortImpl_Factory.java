package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderToastPlatformPort;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFilePreviewRouterPort;

import hq.e_2;

/**
 * Builds OfflineFileFolderPlatformPortImpl from Gson, the preview router, the download repository
 * and the toast port.
 */
public final class OfflineFileFolderPlatformPortImpl_Factory implements e_2 {
  private final e_2 gsonProvider;

  private final e_2 filePreviewRouterPortProvider;

  private final e_2 downloadFileRepositoryProvider;

  private final e_2 toastPlatformPortProvider;

  private OfflineFileFolderPlatformPortImpl_Factory(e_2 gsonProvider,
      e_2 filePreviewRouterPortProvider,
      e_2 downloadFileRepositoryProvider,
      e_2 toastPlatformPortProvider) {
    this.gsonProvider = gsonProvider;
    this.filePreviewRouterPortProvider = filePreviewRouterPortProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public OfflineFileFolderPlatformPortImpl get() {
    // Four values are fetched in declaration order, and every get makes a new instance even when
    // the providers return shared ones.
    return newInstance((Gson) gsonProvider.get(), (OfflineFilePreviewRouterPort) filePreviewRouterPortProvider.get(), (DownloadFileRepository) downloadFileRepositoryProvider.get(), (OfflineFileFolderToastPlatformPort) toastPlatformPortProvider.get());
  }

  public static OfflineFileFolderPlatformPortImpl_Factory create(
      e_2 gsonProvider,
      e_2 filePreviewRouterPortProvider,
      e_2 downloadFileRepositoryProvider,
      e_2 toastPlatformPortProvider) {
    return new OfflineFileFolderPlatformPortImpl_Factory(gsonProvider, filePreviewRouterPortProvider, downloadFileRepositoryProvider, toastPlatformPortProvider);
  }

  /**
   * The argument order must stay in step with the constructor, because the two repository-like
   * parameters are easy to swap.
   */
  public static OfflineFileFolderPlatformPortImpl newInstance(Gson gson,
      OfflineFilePreviewRouterPort filePreviewRouterPort,
      DownloadFileRepository downloadFileRepository,
      OfflineFileFolderToastPlatformPort toastPlatformPort) {
    return new OfflineFileFolderPlatformPortImpl(gson, filePreviewRouterPort, downloadFileRepository, toastPlatformPort);
  }
}
