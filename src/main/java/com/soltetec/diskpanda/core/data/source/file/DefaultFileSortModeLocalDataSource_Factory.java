package com.soltetec.diskpanda.core.data.source.file;

import com.soltetec.diskpanda.core.database.dao.file.FileSortModeDao;

import di.DependencyProvider;

/**
 * Builds a DefaultFileSortModeLocalDataSource; the sort-mode DAO is fetched lazily on each get
 * call.
 */
public final class DefaultFileSortModeLocalDataSource_Factory implements DependencyProvider {
  private final DependencyProvider fileSortModeDaoProvider;

  private DefaultFileSortModeLocalDataSource_Factory(
      DependencyProvider fileSortModeDaoProvider) {
    this.fileSortModeDaoProvider = fileSortModeDaoProvider;
  }

  @Override
  public DefaultFileSortModeLocalDataSource get() {
    // Throws ClassCastException if the provider does not yield a FileSortModeDao.
    return newInstance((FileSortModeDao) fileSortModeDaoProvider.get());
  }

  public static DefaultFileSortModeLocalDataSource_Factory create(
      DependencyProvider fileSortModeDaoProvider) {
    return new DefaultFileSortModeLocalDataSource_Factory(fileSortModeDaoProvider);
  }

  public static DefaultFileSortModeLocalDataSource newInstance(
      FileSortModeDao fileSortModeDao) {
    return new DefaultFileSortModeLocalDataSource(fileSortModeDao);
  }
}
