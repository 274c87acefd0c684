/*
 * Builds FileSelectActionRepository for Dagger from five dependencies: two network data sources
 * and three platform ports. A factory is created only through create, which stores the five
 * providers. get then resolves every provider and passes the results to newInstance, which calls
 * the repository constructor in a fixed argument order. The factory keeps no state other than the
 * providers, so each get call asks all five providers again.
 */
package com.soltetec.diskpanda.feature.file.impl.repository;

import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource;
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionDownloadPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionOfflinePlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileSelectActionRepository_Factory implements Factory<FileSelectActionRepository> {
  /**
   * Each field holds one provider, kept so the dependency can be looked up again on every get call
   * instead of once when the factory is created.
   */
  private final Provider<FileOperationsNetworkDataSource> fileOperationsNetworkDataSourceProvider;

  private final Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider;

  private final Provider<FileSelectActionPlatformPort> fileSelectActionPlatformPortProvider;

  private final Provider<FileSelectActionDownloadPlatformPort> fileSelectActionDownloadPlatformPortProvider;

  private final Provider<FileSelectActionOfflinePlatformPort> fileSelectActionOfflinePlatformPortProvider;

  /**
   * Private, so create is the only entry point. The parameter order mirrors create and
   * newInstance.
   */
  private FileSelectActionRepository_Factory(
      Provider<FileOperationsNetworkDataSource> fileOperationsNetworkDataSourceProvider,
      Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider,
      Provider<FileSelectActionPlatformPort> fileSelectActionPlatformPortProvider,
      Provider<FileSelectActionDownloadPlatformPort> fileSelectActionDownloadPlatformPortProvider,
      Provider<FileSelectActionOfflinePlatformPort> fileSelectActionOfflinePlatformPortProvider) {
    this.fileOperationsNetworkDataSourceProvider = fileOperationsNetworkDataSourceProvider;
    this.videoPlaybackNetworkDataSourceProvider = videoPlaybackNetworkDataSourceProvider;
    this.fileSelectActionPlatformPortProvider = fileSelectActionPlatformPortProvider;
    this.fileSelectActionDownloadPlatformPortProvider = fileSelectActionDownloadPlatformPortProvider;
    this.fileSelectActionOfflinePlatformPortProvider = fileSelectActionOfflinePlatformPortProvider;
  }

  /**
   * Providers are resolved left to right, because Java evaluates arguments in order. A provider
   * that throws stops the later ones from being asked, and no repository is built.
   */
  @Override
  public FileSelectActionRepository get() {
    return newInstance(fileOperationsNetworkDataSourceProvider.get(), videoPlaybackNetworkDataSourceProvider.get(), fileSelectActionPlatformPortProvider.get(), fileSelectActionDownloadPlatformPortProvider.get(), fileSelectActionOfflinePlatformPortProvider.get());
  }

  /**
   * Stores the providers exactly as given and resolves nothing until get is called, so creating
   * the factory costs nothing beyond the object itself.
   */
  public static FileSelectActionRepository_Factory create(
      Provider<FileOperationsNetworkDataSource> fileOperationsNetworkDataSourceProvider,
      Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider,
      Provider<FileSelectActionPlatformPort> fileSelectActionPlatformPortProvider,
      Provider<FileSelectActionDownloadPlatformPort> fileSelectActionDownloadPlatformPortProvider,
      Provider<FileSelectActionOfflinePlatformPort> fileSelectActionOfflinePlatformPortProvider) {
    return new FileSelectActionRepository_Factory(fileOperationsNetworkDataSourceProvider, videoPlaybackNetworkDataSourceProvider, fileSelectActionPlatformPortProvider, fileSelectActionDownloadPlatformPortProvider, fileSelectActionOfflinePlatformPortProvider);
  }

  /**
   * Builds the repository from already-resolved instances, bypassing the providers. The argument
   * order matches the FileSelectActionRepository constructor: the two network data sources first,
   * then the three platform ports.
   */
  public static FileSelectActionRepository newInstance(
      FileOperationsNetworkDataSource fileOperationsNetworkDataSource,
      VideoPlaybackNetworkDataSource videoPlaybackNetworkDataSource,
      FileSelectActionPlatformPort fileSelectActionPlatformPort,
      FileSelectActionDownloadPlatformPort fileSelectActionDownloadPlatformPort,
      FileSelectActionOfflinePlatformPort fileSelectActionOfflinePlatformPort) {
    return new FileSelectActionRepository(fileOperationsNetworkDataSource, videoPlaybackNetworkDataSource, fileSelectActionPlatformPort, fileSelectActionDownloadPlatformPort, fileSelectActionOfflinePlatformPort);
  }
}
