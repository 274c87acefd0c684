/*
 * Builds DefaultHomeDirectoryRepository for Dagger from six dependencies: the remote directory
 * source, the paging file list loader, the music home network source, the music presentation
 * gateway, the directory icon port and the file path format port. create() stores one provider per
 * dependency, get() resolves all six and passes them to newInstance, and newInstance forwards them
 * unchanged to the repository constructor. The provider order must stay the same across the
 * fields, create(), get() and the newInstance parameters.
 */
package com.soltetec.diskpanda.feature.home.impl.data.repository;

import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryRemoteDataSource;
import com.soltetec.diskpanda.core.data.music.source.MusicHomePresentationGateway;
import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePathFormatPort;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryIconPort;
import com.soltetec.diskpanda.feature.home.impl.data.HomeDirectoryPagingFileListLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHomeDirectoryRepository_Factory implements Factory {
  /**
   * The provider is held unresolved and is only resolved inside get(), so no data source is
   * created when the factory itself is created.
   */
  private final Provider homeDirectoryDataSourceProvider;

  private final Provider homeDirectoryPagingFileListLoaderProvider;

  private final Provider musicHomeNetworkDataSourceProvider;

  private final Provider musicHomePresentationGatewayProvider;

  private final Provider homeDirectoryIconPortProvider;

  private final Provider filePathFormatPortProvider;

  private DefaultHomeDirectoryRepository_Factory(
      Provider homeDirectoryDataSourceProvider,
      Provider homeDirectoryPagingFileListLoaderProvider,
      Provider musicHomeNetworkDataSourceProvider,
      Provider musicHomePresentationGatewayProvider,
      Provider homeDirectoryIconPortProvider,
      Provider filePathFormatPortProvider) {
    this.homeDirectoryDataSourceProvider = homeDirectoryDataSourceProvider;
    this.homeDirectoryPagingFileListLoaderProvider = homeDirectoryPagingFileListLoaderProvider;
    this.musicHomeNetworkDataSourceProvider = musicHomeNetworkDataSourceProvider;
    this.musicHomePresentationGatewayProvider = musicHomePresentationGatewayProvider;
    this.homeDirectoryIconPortProvider = homeDirectoryIconPortProvider;
    this.filePathFormatPortProvider = filePathFormatPortProvider;
  }

  @Override
  public DefaultHomeDirectoryRepository get() {
    // Providers are resolved left to right on every call, so each call builds a new repository and
    // this factory keeps no instance. Each raw result is cast to its parameter type, so a provider
    // wired into the wrong slot throws ClassCastException here instead of failing at compile time.
    return newInstance((HomeDirectoryRemoteDataSource) homeDirectoryDataSourceProvider.get(), (HomeDirectoryPagingFileListLoader) homeDirectoryPagingFileListLoaderProvider.get(), (MusicHomeNetworkDataSource) musicHomeNetworkDataSourceProvider.get(), (MusicHomePresentationGateway) musicHomePresentationGatewayProvider.get(), (HomeDirectoryIconPort) homeDirectoryIconPortProvider.get(), (FilePathFormatPort) filePathFormatPortProvider.get());
  }

  public static DefaultHomeDirectoryRepository_Factory create(
      Provider homeDirectoryDataSourceProvider,
      Provider homeDirectoryPagingFileListLoaderProvider,
      Provider musicHomeNetworkDataSourceProvider,
      Provider musicHomePresentationGatewayProvider,
      Provider homeDirectoryIconPortProvider,
      Provider filePathFormatPortProvider) {
    // All six parameters share the raw Provider type, so swapping two arguments here still
    // compiles and fails only when get() casts the results.
    return new DefaultHomeDirectoryRepository_Factory(homeDirectoryDataSourceProvider, homeDirectoryPagingFileListLoaderProvider, musicHomeNetworkDataSourceProvider, musicHomePresentationGatewayProvider, homeDirectoryIconPortProvider, filePathFormatPortProvider);
  }

  public static DefaultHomeDirectoryRepository newInstance(
      HomeDirectoryRemoteDataSource homeDirectoryDataSource,
      HomeDirectoryPagingFileListLoader homeDirectoryPagingFileListLoader,
      MusicHomeNetworkDataSource musicHomeNetworkDataSource,
      MusicHomePresentationGateway musicHomePresentationGateway,
      HomeDirectoryIconPort homeDirectoryIconPort, FilePathFormatPort filePathFormatPort) {
    // Callers that already hold the dependencies can call this directly and skip the providers.
    return new DefaultHomeDirectoryRepository(homeDirectoryDataSource, homeDirectoryPagingFileListLoader, musicHomeNetworkDataSource, musicHomePresentationGateway, homeDirectoryIconPort, filePathFormatPort);
  }
}
