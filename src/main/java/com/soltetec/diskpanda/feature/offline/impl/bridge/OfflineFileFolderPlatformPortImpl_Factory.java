/*
 * Supplies OfflineFileFolderPlatformPortImpl built from four dependencies: a Gson instance, a file
 * preview router port, the download file repository and a folder toast platform port. The private
 * constructor keeps the four providers in final fields, and create is the public way to reach it.
 * Each get call draws one value from every provider and builds a fresh object through newInstance.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderToastPlatformPort;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFilePreviewRouterPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineFileFolderPlatformPortImpl_Factory implements Factory {
  private final Provider gsonProvider;

  private final Provider filePreviewRouterPortProvider;

  private final Provider downloadFileRepositoryProvider;

  private final Provider toastPlatformPortProvider;

  private OfflineFileFolderPlatformPortImpl_Factory(Provider gsonProvider,
      Provider filePreviewRouterPortProvider,
      Provider downloadFileRepositoryProvider,
      Provider toastPlatformPortProvider) {
    this.gsonProvider = gsonProvider;
    this.filePreviewRouterPortProvider = filePreviewRouterPortProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public OfflineFileFolderPlatformPortImpl get() {
    // Providers are queried in parameter order, gson first and the toast port last. All four
    // fields share the raw Provider type, so a mix-up in the argument order given to create only
    // shows up here as ClassCastException.
    return newInstance((Gson) gsonProvider.get(), (OfflineFilePreviewRouterPort) filePreviewRouterPortProvider.get(), (DownloadFileRepository) downloadFileRepositoryProvider.get(), (OfflineFileFolderToastPlatformPort) toastPlatformPortProvider.get());
  }

  public static OfflineFileFolderPlatformPortImpl_Factory create(
      Provider gsonProvider,
      Provider filePreviewRouterPortProvider,
      Provider downloadFileRepositoryProvider,
      Provider toastPlatformPortProvider) {
    return new OfflineFileFolderPlatformPortImpl_Factory(gsonProvider, filePreviewRouterPortProvider, downloadFileRepositoryProvider, toastPlatformPortProvider);
  }

  /**
   * Lets callers that already hold the four objects build the port without providers. The
   * arguments must follow the constructor's order: gson, router port, repository, toast port.
   */
  public static OfflineFileFolderPlatformPortImpl newInstance(Gson gson,
      OfflineFilePreviewRouterPort filePreviewRouterPort,
      DownloadFileRepository downloadFileRepository,
      OfflineFileFolderToastPlatformPort toastPlatformPort) {
    return new OfflineFileFolderPlatformPortImpl(gson, filePreviewRouterPort, downloadFileRepository, toastPlatformPort);
  }
}
