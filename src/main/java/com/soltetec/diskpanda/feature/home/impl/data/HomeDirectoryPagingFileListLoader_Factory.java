/*
 * Builds HomeDirectoryPagingFileListLoader objects for Dagger from three providers. create wraps
 * the providers in a factory, get asks each provider for a value and hands the three to
 * newInstance, and newInstance calls the loader constructor directly. The factory keeps no state
 * besides the providers, so whether two loaders share a data source depends only on how those
 * providers are scoped.
 */
package com.soltetec.diskpanda.feature.home.impl.data;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFilesDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeDirectoryPagingFileListLoader_Factory implements Factory<HomeDirectoryPagingFileListLoader> {
  /**
   * The fields are final and set once by the private constructor, so create is the only way to
   * obtain a factory.
   */
  private final Provider<HomeDirectoryFilesDataSource> homeDirectoryFilesDataSourceProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<FilePreviewFormatPort> filePreviewFormatPortProvider;

  private HomeDirectoryPagingFileListLoader_Factory(
      Provider<HomeDirectoryFilesDataSource> homeDirectoryFilesDataSourceProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider) {
    this.homeDirectoryFilesDataSourceProvider = homeDirectoryFilesDataSourceProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
  }

  @Override
  public HomeDirectoryPagingFileListLoader get() {
    // Providers are read in constructor-parameter order on every call, and each get builds a new
    // loader instead of caching one.
    return newInstance(homeDirectoryFilesDataSourceProvider.get(), fileCommonDataSourceProvider.get(), filePreviewFormatPortProvider.get());
  }

  public static HomeDirectoryPagingFileListLoader_Factory create(
      Provider<HomeDirectoryFilesDataSource> homeDirectoryFilesDataSourceProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider) {
    return new HomeDirectoryPagingFileListLoader_Factory(homeDirectoryFilesDataSourceProvider, fileCommonDataSourceProvider, filePreviewFormatPortProvider);
  }

  public static HomeDirectoryPagingFileListLoader newInstance(
      HomeDirectoryFilesDataSource homeDirectoryFilesDataSource,
      FileCommonDataSource fileCommonDataSource, FilePreviewFormatPort filePreviewFormatPort) {
    return new HomeDirectoryPagingFileListLoader(homeDirectoryFilesDataSource, fileCommonDataSource, filePreviewFormatPort);
  }
}
