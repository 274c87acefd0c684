/*
 * Builds OfflineMoreActionPlatformPortImpl objects for Dagger from four dependencies: Gson, the
 * internal OfflineFileActionCoordinator, an export host port and the download file repository.
 * Dagger obtains the factory through create with four providers. Every get draws one value from
 * each provider and hands them to newInstance, which calls the constructor. The coordinator
 * parameter has the type that OfflineFileActionCoordinator_Factory in this module builds, so this
 * platform port is layered over that coordinator.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileExportHostPort;
import com.soltetec.diskpanda.feature.offline.impl.internal.OfflineFileActionCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineMoreActionPlatformPortImpl_Factory implements Factory<OfflineMoreActionPlatformPortImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OfflineFileActionCoordinator> offlineFileActionCoordinatorProvider;

  private final Provider<OfflineFileExportHostPort> exportHostPortProvider;

  private final Provider<DownloadFileRepository> downloadFileRepositoryProvider;

  /**
   * Private: only create calls it, and the four final fields fix the providers for the factory's
   * lifetime.
   */
  private OfflineMoreActionPlatformPortImpl_Factory(Provider<Gson> gsonProvider,
      Provider<OfflineFileActionCoordinator> offlineFileActionCoordinatorProvider,
      Provider<OfflineFileExportHostPort> exportHostPortProvider,
      Provider<DownloadFileRepository> downloadFileRepositoryProvider) {
    this.gsonProvider = gsonProvider;
    this.offlineFileActionCoordinatorProvider = offlineFileActionCoordinatorProvider;
    this.exportHostPortProvider = exportHostPortProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
  }

  @Override
  public OfflineMoreActionPlatformPortImpl get() {
    // Providers are asked in declaration order, Gson first and the download repository last, with
    // one request to each per call.
    return newInstance(gsonProvider.get(), offlineFileActionCoordinatorProvider.get(), exportHostPortProvider.get(), downloadFileRepositoryProvider.get());
  }

  public static OfflineMoreActionPlatformPortImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<OfflineFileActionCoordinator> offlineFileActionCoordinatorProvider,
      Provider<OfflineFileExportHostPort> exportHostPortProvider,
      Provider<DownloadFileRepository> downloadFileRepositoryProvider) {
    return new OfflineMoreActionPlatformPortImpl_Factory(gsonProvider, offlineFileActionCoordinatorProvider, exportHostPortProvider, downloadFileRepositoryProvider);
  }

  public static OfflineMoreActionPlatformPortImpl newInstance(Gson gson,
      OfflineFileActionCoordinator offlineFileActionCoordinator,
      OfflineFileExportHostPort exportHostPort,
      DownloadFileRepository downloadFileRepository) {
    return new OfflineMoreActionPlatformPortImpl(gson, offlineFileActionCoordinator, exportHostPort, downloadFileRepository);
  }
}
