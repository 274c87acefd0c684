/*
 * Builds DefaultHomeFileListRepository for Dagger from a provider of HomeDirectoryFilesDataSource
 * and a provider of FileCommonDataSource. create stores both providers, and get takes one value
 * from each and passes them through newInstance to the constructor. Unlike the two other
 * repository factories here, its scope metadata is empty, so each request can yield a new
 * repository.
 */
package com.soltetec.diskpanda.compose.ui.main.home.data.repository;

import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;
import com.soltetec.diskpanda.compose.data.source.network.home.HomeDirectoryFilesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultHomeFileListRepository_Factory implements Factory<DefaultHomeFileListRepository> {
  private final Provider<HomeDirectoryFilesDataSource> homeDirectoryFilesDataSourceProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private DefaultHomeFileListRepository_Factory(
      Provider<HomeDirectoryFilesDataSource> homeDirectoryFilesDataSourceProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.homeDirectoryFilesDataSourceProvider = homeDirectoryFilesDataSourceProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public DefaultHomeFileListRepository get() {
    // Both providers are queried on every call, so a change to the scope of either binding changes
    // what this repository receives.
    return newInstance(homeDirectoryFilesDataSourceProvider.get(), fileCommonDataSourceProvider.get());
  }

  public static DefaultHomeFileListRepository_Factory create(
      Provider<HomeDirectoryFilesDataSource> homeDirectoryFilesDataSourceProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new DefaultHomeFileListRepository_Factory(homeDirectoryFilesDataSourceProvider, fileCommonDataSourceProvider);
  }

  /**
   * The static entry point lets a component call the constructor directly with values it already
   * holds, skipping the providers.
   */
  public static DefaultHomeFileListRepository newInstance(
      HomeDirectoryFilesDataSource homeDirectoryFilesDataSource,
      FileCommonDataSource fileCommonDataSource) {
    return new DefaultHomeFileListRepository(homeDirectoryFilesDataSource, fileCommonDataSource);
  }
}
