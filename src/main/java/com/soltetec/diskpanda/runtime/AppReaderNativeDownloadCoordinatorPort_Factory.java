package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort;

/**
 * Factory for AppReaderNativeDownloadCoordinatorPort, which takes a download coordinator, a toast
 * port and a file data source.
 */
public final class AppReaderNativeDownloadCoordinatorPort_Factory implements hq.e_2 {
  private final hq.e_2 singleFileDownloadCoordinatorProvider;

  private final hq.e_2 toastPlatformPortProvider;

  private final hq.e_2 fileCommonDataSourceProvider;

  /**
   * The three providers share one type, so their order has to match the newInstance parameters
   * exactly.
   */
  private AppReaderNativeDownloadCoordinatorPort_Factory(
      hq.e_2 singleFileDownloadCoordinatorProvider,
      hq.e_2 toastPlatformPortProvider,
      hq.e_2 fileCommonDataSourceProvider) {
    this.singleFileDownloadCoordinatorProvider = singleFileDownloadCoordinatorProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  /**
   * The three providers are resolved in constructor order on each call, and no instance is cached
   * here.
   */
  @Override
  public AppReaderNativeDownloadCoordinatorPort get() {
    return newInstance((SingleFileDownloadCoordinator) singleFileDownloadCoordinatorProvider.get(), (FilePreviewToastPlatformPort) toastPlatformPortProvider.get(), (FileCommonDataSource) fileCommonDataSourceProvider.get());
  }

  public static AppReaderNativeDownloadCoordinatorPort_Factory create(
      hq.e_2 singleFileDownloadCoordinatorProvider,
      hq.e_2 toastPlatformPortProvider,
      hq.e_2 fileCommonDataSourceProvider) {
    return new AppReaderNativeDownloadCoordinatorPort_Factory(singleFileDownloadCoordinatorProvider, toastPlatformPortProvider, fileCommonDataSourceProvider);
  }

  public static AppReaderNativeDownloadCoordinatorPort newInstance(
      SingleFileDownloadCoordinator singleFileDownloadCoordinator,
      FilePreviewToastPlatformPort toastPlatformPort,
      FileCommonDataSource fileCommonDataSource) {
    return new AppReaderNativeDownloadCoordinatorPort(singleFileDownloadCoordinator, toastPlatformPort, fileCommonDataSource);
  }
}
