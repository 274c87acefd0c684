/*
 * Supplies DefaultHomeFileListRepository to Dagger by pairing the paging file list loader with the
 * home directory files data source. get() resolves both providers and hands them to newInstance,
 * which calls the constructor. create() is the public entry point because the constructor is
 * private.
 */
package com.soltetec.diskpanda.feature.home.impl.data.repository;

import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFilesDataSource;
import com.soltetec.diskpanda.feature.home.impl.data.HomeDirectoryPagingFileListLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHomeFileListRepository_Factory implements Factory {
  private final Provider homeDirectoryPagingFileListLoaderProvider;

  private final Provider homeDirectoryFilesDataSourceProvider;

  private DefaultHomeFileListRepository_Factory(
      Provider homeDirectoryPagingFileListLoaderProvider,
      Provider homeDirectoryFilesDataSourceProvider) {
    this.homeDirectoryPagingFileListLoaderProvider = homeDirectoryPagingFileListLoaderProvider;
    this.homeDirectoryFilesDataSourceProvider = homeDirectoryFilesDataSourceProvider;
  }

  @Override
  public DefaultHomeFileListRepository get() {
    // The loader is resolved before the data source. Both raw results are cast, so a wrongly bound
    // provider throws ClassCastException here, and each call yields a new repository.
    return newInstance((HomeDirectoryPagingFileListLoader) homeDirectoryPagingFileListLoaderProvider.get(), (HomeDirectoryFilesDataSource) homeDirectoryFilesDataSourceProvider.get());
  }

  public static DefaultHomeFileListRepository_Factory create(
      Provider homeDirectoryPagingFileListLoaderProvider,
      Provider homeDirectoryFilesDataSourceProvider) {
    return new DefaultHomeFileListRepository_Factory(homeDirectoryPagingFileListLoaderProvider, homeDirectoryFilesDataSourceProvider);
  }

  public static DefaultHomeFileListRepository newInstance(
      HomeDirectoryPagingFileListLoader homeDirectoryPagingFileListLoader,
      HomeDirectoryFilesDataSource homeDirectoryFilesDataSource) {
    // The argument order matches the repository constructor: the loader comes first and the files
    // data source second.
    return new DefaultHomeFileListRepository(homeDirectoryPagingFileListLoader, homeDirectoryFilesDataSource);
  }
}
