/*
 * Creates AppReaderNativeDownloadCoordinatorPort objects from a SingleFileDownloadCoordinator, a
 * file preview toast port and a FileCommonDataSource. create() captures the three providers, get()
 * resolves them in that order, and newInstance() passes them to the constructor.
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort;

public final class AppReaderNativeDownloadCoordinatorPort_Factory implements dagger.internal.Factory {
  /**
   * The coordinator type is used without an import, so it resolves within this same package.
   */
  private final dagger.internal.Provider singleFileDownloadCoordinatorProvider;

  private final dagger.internal.Provider toastPlatformPortProvider;

  private final dagger.internal.Provider fileCommonDataSourceProvider;

  private AppReaderNativeDownloadCoordinatorPort_Factory(
      dagger.internal.Provider singleFileDownloadCoordinatorProvider,
      dagger.internal.Provider toastPlatformPortProvider,
      dagger.internal.Provider fileCommonDataSourceProvider) {
    this.singleFileDownloadCoordinatorProvider = singleFileDownloadCoordinatorProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public AppReaderNativeDownloadCoordinatorPort get() {
    // A new port is made on each call, and each of the three providers is asked again. A wrongly
    // typed binding shows up here as a ClassCastException.
    return newInstance((SingleFileDownloadCoordinator) singleFileDownloadCoordinatorProvider.get(), (FilePreviewToastPlatformPort) toastPlatformPortProvider.get(), (FileCommonDataSource) fileCommonDataSourceProvider.get());
  }

  public static AppReaderNativeDownloadCoordinatorPort_Factory create(
      dagger.internal.Provider singleFileDownloadCoordinatorProvider,
      dagger.internal.Provider toastPlatformPortProvider,
      dagger.internal.Provider fileCommonDataSourceProvider) {
    // The argument order must match the fields, because all three parameters are raw Providers and
    // the compiler does not catch a mix-up.
    return new AppReaderNativeDownloadCoordinatorPort_Factory(singleFileDownloadCoordinatorProvider, toastPlatformPortProvider, fileCommonDataSourceProvider);
  }

  public static AppReaderNativeDownloadCoordinatorPort newInstance(
      SingleFileDownloadCoordinator singleFileDownloadCoordinator,
      FilePreviewToastPlatformPort toastPlatformPort,
      FileCommonDataSource fileCommonDataSource) {
    return new AppReaderNativeDownloadCoordinatorPort(singleFileDownloadCoordinator, toastPlatformPort, fileCommonDataSource);
  }
}
