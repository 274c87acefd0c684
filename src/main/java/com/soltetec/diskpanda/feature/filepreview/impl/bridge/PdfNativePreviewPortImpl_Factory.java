/*
 * Dagger factory producing PdfNativePreviewPortImpl from a Context, download and offline file
 * repositories, storage paths and a preview navigation launcher port. create captures each
 * dependency once as a provider and stores it in a final field. get resolves all five providers on
 * every call and passes the values through newInstance to the constructor, so every call yields a
 * new port object.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewNavLauncherPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PdfNativePreviewPortImpl_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadFileRepository> downloadFileRepositoryProvider;

  private final Provider<OfflineFileRepository> offlineFileRepositoryProvider;

  private final Provider<AppStoragePaths> appStoragePathsProvider;

  /**
   * Holds the launcher port, the only dependency here imported from the feature's own api bridge
   * package; the others come from core data packages.
   */
  private final Provider<FilePreviewNavLauncherPlatformPort> filePreviewNavLauncherPlatformPortProvider;

  private PdfNativePreviewPortImpl_Factory(Provider<Context> contextProvider,
      Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      Provider<OfflineFileRepository> offlineFileRepositoryProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<FilePreviewNavLauncherPlatformPort> filePreviewNavLauncherPlatformPortProvider) {
    this.contextProvider = contextProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.filePreviewNavLauncherPlatformPortProvider = filePreviewNavLauncherPlatformPortProvider;
  }

  @Override
  public PdfNativePreviewPortImpl get() {
    // Arguments are evaluated left to right, so the context provider is queried first and the
    // navigation launcher provider last; an exception from any provider leaves no port built.
    return newInstance(contextProvider.get(), downloadFileRepositoryProvider.get(), offlineFileRepositoryProvider.get(), appStoragePathsProvider.get(), filePreviewNavLauncherPlatformPortProvider.get());
  }

  public static PdfNativePreviewPortImpl_Factory create(Provider<Context> contextProvider,
      Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      Provider<OfflineFileRepository> offlineFileRepositoryProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<FilePreviewNavLauncherPlatformPort> filePreviewNavLauncherPlatformPortProvider) {
    return new PdfNativePreviewPortImpl_Factory(contextProvider, downloadFileRepositoryProvider, offlineFileRepositoryProvider, appStoragePathsProvider, filePreviewNavLauncherPlatformPortProvider);
  }

  /**
   * Parameter order matches the PdfNativePreviewPortImpl constructor. Because get, create and this
   * method each repeat the same five dependencies, all three must stay aligned whenever that
   * constructor changes.
   */
  public static PdfNativePreviewPortImpl newInstance(Context context,
      DownloadFileRepository downloadFileRepository,
      OfflineFileRepository offlineFileRepository, AppStoragePaths appStoragePaths,
      FilePreviewNavLauncherPlatformPort filePreviewNavLauncherPlatformPort) {
    return new PdfNativePreviewPortImpl(context, downloadFileRepository, offlineFileRepository, appStoragePaths, filePreviewNavLauncherPlatformPort);
  }
}
