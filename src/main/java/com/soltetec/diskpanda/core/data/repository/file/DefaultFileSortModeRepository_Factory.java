/*
 * Builds DefaultFileSortModeRepository instances for Dagger from a local sort mode data source and
 * a global sort order data source. create stores the two providers under shorter field names. get
 * resolves the local source before the global one, and newInstance forwards both to the
 * constructor in that order.
 */
package com.soltetec.diskpanda.core.data.repository.file;

import com.soltetec.diskpanda.core.data.source.file.FileSortGlobalOrderDataSource;
import com.soltetec.diskpanda.core.data.source.file.FileSortModeLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFileSortModeRepository_Factory implements Factory {
  private final Provider localDataSourceProvider;

  private final Provider globalOrderDataSourceProvider;

  private DefaultFileSortModeRepository_Factory(
      Provider localDataSourceProvider,
      Provider globalOrderDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.globalOrderDataSourceProvider = globalOrderDataSourceProvider;
  }

  @Override
  public DefaultFileSortModeRepository get() {
    // Both results are cast from Object. A provider bound to the other source type would throw
    // ClassCastException here.
    return newInstance((FileSortModeLocalDataSource) localDataSourceProvider.get(),
        (FileSortGlobalOrderDataSource) globalOrderDataSourceProvider.get());
  }

  public static DefaultFileSortModeRepository_Factory create(
      Provider localDataSourceProvider,
      Provider globalOrderDataSourceProvider) {
    return new DefaultFileSortModeRepository_Factory(localDataSourceProvider, globalOrderDataSourceProvider);
  }

  public static DefaultFileSortModeRepository newInstance(
      FileSortModeLocalDataSource localDataSource,
      FileSortGlobalOrderDataSource globalOrderDataSource) {
    return new DefaultFileSortModeRepository(localDataSource, globalOrderDataSource);
  }
}
