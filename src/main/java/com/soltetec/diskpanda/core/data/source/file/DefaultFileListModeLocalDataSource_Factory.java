/*
 * Supplies DefaultFileListModeLocalDataSource objects to Dagger: create wraps a provider of
 * FilePreviewModeDao, and each get pulls a DAO from that provider and passes it through
 * newInstance to the constructor, so every get call builds a new data source.
 */
package com.soltetec.diskpanda.core.data.source.file;

import com.soltetec.diskpanda.core.database.dao.file.FilePreviewModeDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFileListModeLocalDataSource_Factory implements Factory {
  /**
   * The Provider type is raw, so get returns Object and the cast in get restores the DAO type.
   */
  private final Provider filePreviewModeDaoProvider;

  private DefaultFileListModeLocalDataSource_Factory(
      Provider filePreviewModeDaoProvider) {
    this.filePreviewModeDaoProvider = filePreviewModeDaoProvider;
  }

  @Override
  public DefaultFileListModeLocalDataSource get() {
    return newInstance((FilePreviewModeDao) filePreviewModeDaoProvider.get());
  }

  public static DefaultFileListModeLocalDataSource_Factory create(
      Provider filePreviewModeDaoProvider) {
    return new DefaultFileListModeLocalDataSource_Factory(filePreviewModeDaoProvider);
  }

  public static DefaultFileListModeLocalDataSource newInstance(
      FilePreviewModeDao filePreviewModeDao) {
    return new DefaultFileListModeLocalDataSource(filePreviewModeDao);
  }
}
