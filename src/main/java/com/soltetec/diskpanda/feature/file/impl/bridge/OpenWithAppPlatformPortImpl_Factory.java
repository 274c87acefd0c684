/*
 * Assembles OpenWithAppPlatformPortImpl for Dagger from five dependencies: the Android Context, a
 * FileCommonDataSource, a DownloadServiceCoordinatorPort, a DownloadFileRepository and an
 * OpenWithAppDownloadStartPlatformPort. create stores one provider per dependency without calling
 * any of them. Each get() calls all five providers in that order, casts each raw result and passes
 * them by position to newInstance, which invokes the constructor. The parameter order must stay
 * the same across create, the constructor, get and newInstance. Swapping two providers of
 * different types would only surface as a ClassCastException at get().
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort;
import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppDownloadStartPlatformPort;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OpenWithAppPlatformPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider appContextProvider;

  private final dagger.internal.Provider fileCommonDataSourceProvider;

  private final dagger.internal.Provider downloadServiceCoordinatorPortProvider;

  private final dagger.internal.Provider downloadFileRepositoryProvider;

  private final dagger.internal.Provider openWithAppDownloadStartPlatformPortProvider;

  private OpenWithAppPlatformPortImpl_Factory(dagger.internal.Provider appContextProvider,
      dagger.internal.Provider fileCommonDataSourceProvider,
      dagger.internal.Provider downloadServiceCoordinatorPortProvider,
      dagger.internal.Provider downloadFileRepositoryProvider,
      dagger.internal.Provider openWithAppDownloadStartPlatformPortProvider) {
    this.appContextProvider = appContextProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.downloadServiceCoordinatorPortProvider = downloadServiceCoordinatorPortProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.openWithAppDownloadStartPlatformPortProvider = openWithAppDownloadStartPlatformPortProvider;
  }

  @Override
  public OpenWithAppPlatformPortImpl get() {
    // Each provider is read once per call, in declaration order. Any cost or side effect of a
    // provider's get() therefore repeats every time this factory is asked for a port.
    return newInstance((Context) appContextProvider.get(), (FileCommonDataSource) fileCommonDataSourceProvider.get(), (DownloadServiceCoordinatorPort) downloadServiceCoordinatorPortProvider.get(), (DownloadFileRepository) downloadFileRepositoryProvider.get(), (OpenWithAppDownloadStartPlatformPort) openWithAppDownloadStartPlatformPortProvider.get());
  }

  public static OpenWithAppPlatformPortImpl_Factory create(dagger.internal.Provider appContextProvider,
      dagger.internal.Provider fileCommonDataSourceProvider,
      dagger.internal.Provider downloadServiceCoordinatorPortProvider,
      dagger.internal.Provider downloadFileRepositoryProvider,
      dagger.internal.Provider openWithAppDownloadStartPlatformPortProvider) {
    return new OpenWithAppPlatformPortImpl_Factory(appContextProvider, fileCommonDataSourceProvider, downloadServiceCoordinatorPortProvider, downloadFileRepositoryProvider, openWithAppDownloadStartPlatformPortProvider);
  }

  // Takes the five dependencies already resolved, so the port can be built directly with no
  // providers involved. It adds no checks of its own.
  public static OpenWithAppPlatformPortImpl newInstance(Context appContext,
      FileCommonDataSource fileCommonDataSource,
      DownloadServiceCoordinatorPort downloadServiceCoordinatorPort,
      DownloadFileRepository downloadFileRepository,
      OpenWithAppDownloadStartPlatformPort openWithAppDownloadStartPlatformPort) {
    return new OpenWithAppPlatformPortImpl(appContext, fileCommonDataSource, downloadServiceCoordinatorPort, downloadFileRepository, openWithAppDownloadStartPlatformPort);
  }
}
