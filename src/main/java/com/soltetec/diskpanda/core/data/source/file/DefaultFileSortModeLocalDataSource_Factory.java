/*
 * Supplies DefaultFileSortModeLocalDataSource objects to Dagger by wrapping a FileSortModeDao
 * provider. get fetches a DAO and routes it through newInstance, which calls the constructor, so
 * each call yields a fresh instance.
 */
package com.soltetec.diskpanda.core.data.source.file;

import com.soltetec.diskpanda.core.database.dao.file.FileSortModeDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFileSortModeLocalDataSource_Factory implements Factory {
  private final Provider fileSortModeDaoProvider;

  private DefaultFileSortModeLocalDataSource_Factory(
      Provider fileSortModeDaoProvider) {
    this.fileSortModeDaoProvider = fileSortModeDaoProvider;
  }

  @Override
  public DefaultFileSortModeLocalDataSource get() {
    return newInstance((FileSortModeDao) fileSortModeDaoProvider.get());
  }

  public static DefaultFileSortModeLocalDataSource_Factory create(
      Provider fileSortModeDaoProvider) {
    return new DefaultFileSortModeLocalDataSource_Factory(fileSortModeDaoProvider);
  }

  /**
   * Builds the data source straight from a DAO already in hand, without any provider.
   */
  public static DefaultFileSortModeLocalDataSource newInstance(
      FileSortModeDao fileSortModeDao) {
    return new DefaultFileSortModeLocalDataSource(fileSortModeDao);
  }
}
