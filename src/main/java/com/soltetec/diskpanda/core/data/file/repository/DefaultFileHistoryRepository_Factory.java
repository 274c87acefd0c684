/*
 * Builds DefaultFileHistoryRepository objects for Dagger from a single provider of
 * FileHistoryNetworkDataSource. create wraps the provider without calling it. get resolves the
 * data source and passes it to newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.core.data.file.repository;

import com.soltetec.diskpanda.core.network.file.datasource.FileHistoryNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFileHistoryRepository_Factory implements Factory<DefaultFileHistoryRepository> {
  private final Provider<FileHistoryNetworkDataSource> fileHistoryNetworkDataSourceProvider;

  private DefaultFileHistoryRepository_Factory(
      Provider<FileHistoryNetworkDataSource> fileHistoryNetworkDataSourceProvider) {
    this.fileHistoryNetworkDataSourceProvider = fileHistoryNetworkDataSourceProvider;
  }

  /**
   * A new repository is built on every call, with a fresh lookup from the provider, so repeated
   * calls may or may not share one data source depending on that binding.
   */
  @Override
  public DefaultFileHistoryRepository get() {
    return newInstance(fileHistoryNetworkDataSourceProvider.get());
  }

  public static DefaultFileHistoryRepository_Factory create(
      Provider<FileHistoryNetworkDataSource> fileHistoryNetworkDataSourceProvider) {
    return new DefaultFileHistoryRepository_Factory(fileHistoryNetworkDataSourceProvider);
  }

  public static DefaultFileHistoryRepository newInstance(
      FileHistoryNetworkDataSource fileHistoryNetworkDataSource) {
    return new DefaultFileHistoryRepository(fileHistoryNetworkDataSource);
  }
}
