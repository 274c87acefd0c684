/*
 * Wires ComicNativePreviewPortImpl for Dagger from seven providers: the Context, the download file
 * repository, the storage paths, the preview navigation launcher, the comic file download port,
 * the download service coordinator from the transfer feature, and an application CoroutineScope.
 * create stores the providers, get resolves all seven and passes them to newInstance, and
 * newInstance calls the constructor with them in that same order. The factory holds no state
 * beyond the providers, so one factory can serve many get calls.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativeFileDownloadPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewNavLauncherPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ComicNativePreviewPortImpl_Factory implements Factory<ComicNativePreviewPortImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadFileRepository> downloadFileRepositoryProvider;

  private final Provider<AppStoragePaths> appStoragePathsProvider;

  private final Provider<FilePreviewNavLauncherPlatformPort> filePreviewNavLauncherPlatformPortProvider;

  private final Provider<ComicNativeFileDownloadPlatformPort> comicNativeFileDownloadPlatformPortProvider;

  private final Provider<DownloadServiceCoordinatorPort> downloadServiceCoordinatorPortProvider;

  /**
   * Supplies the CoroutineScope passed in as applicationScope. Nothing in this factory creates or
   * cancels that scope.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Private, so the factory is built through create. The seven providers are stored as given, with
   * no null checks.
   */
  private ComicNativePreviewPortImpl_Factory(Provider<Context> contextProvider,
      Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<FilePreviewNavLauncherPlatformPort> filePreviewNavLauncherPlatformPortProvider,
      Provider<ComicNativeFileDownloadPlatformPort> comicNativeFileDownloadPlatformPortProvider,
      Provider<DownloadServiceCoordinatorPort> downloadServiceCoordinatorPortProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.filePreviewNavLauncherPlatformPortProvider = filePreviewNavLauncherPlatformPortProvider;
    this.comicNativeFileDownloadPlatformPortProvider = comicNativeFileDownloadPlatformPortProvider;
    this.downloadServiceCoordinatorPortProvider = downloadServiceCoordinatorPortProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public ComicNativePreviewPortImpl get() {
    // One get call performs seven provider lookups, left to right in field order, and then
    // constructs a fresh ComicNativePreviewPortImpl. If a provider throws, the call stops before
    // construction, and nothing is cached.
    return newInstance(contextProvider.get(), downloadFileRepositoryProvider.get(), appStoragePathsProvider.get(), filePreviewNavLauncherPlatformPortProvider.get(), comicNativeFileDownloadPlatformPortProvider.get(), downloadServiceCoordinatorPortProvider.get(), applicationScopeProvider.get());
  }

  public static ComicNativePreviewPortImpl_Factory create(Provider<Context> contextProvider,
      Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<FilePreviewNavLauncherPlatformPort> filePreviewNavLauncherPlatformPortProvider,
      Provider<ComicNativeFileDownloadPlatformPort> comicNativeFileDownloadPlatformPortProvider,
      Provider<DownloadServiceCoordinatorPort> downloadServiceCoordinatorPortProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new ComicNativePreviewPortImpl_Factory(contextProvider, downloadFileRepositoryProvider, appStoragePathsProvider, filePreviewNavLauncherPlatformPortProvider, comicNativeFileDownloadPlatformPortProvider, downloadServiceCoordinatorPortProvider, applicationScopeProvider);
  }

  /**
   * Static and independent of any provider, so callers holding dependencies that are already
   * resolved can build an instance without a factory object.
   */
  public static ComicNativePreviewPortImpl newInstance(Context context,
      DownloadFileRepository downloadFileRepository, AppStoragePaths appStoragePaths,
      FilePreviewNavLauncherPlatformPort filePreviewNavLauncherPlatformPort,
      ComicNativeFileDownloadPlatformPort comicNativeFileDownloadPlatformPort,
      DownloadServiceCoordinatorPort downloadServiceCoordinatorPort,
      CoroutineScope applicationScope) {
    // The arguments reach the constructor in the order newInstance receives them, which is also
    // the order in which get resolves the providers.
    return new ComicNativePreviewPortImpl(context, downloadFileRepository, appStoragePaths, filePreviewNavLauncherPlatformPort, comicNativeFileDownloadPlatformPort, downloadServiceCoordinatorPort, applicationScope);
  }
}
