package com.soltetec.diskpanda.core.data.source.file;

import com.soltetec.diskpanda.core.database.dao.file.FilePreviewModeDao;

import di.DependencyProvider;

/**
 * Builds a DefaultFileListModeLocalDataSource from a provider; the DAO is resolved on each get
 * call, not when the factory is created.
 */
public final class DefaultFileListModeLocalDataSource_Factory implements DependencyProvider {
  private final DependencyProvider filePreviewModeDaoProvider;

  private DefaultFileListModeLocalDataSource_Factory(
      DependencyProvider filePreviewModeDaoProvider) {
    this.filePreviewModeDaoProvider = filePreviewModeDaoProvider;
  }

  @Override
  public DefaultFileListModeLocalDataSource get() {
    // The cast fails at run time if the provider yields something other than a FilePreviewModeDao.
    return newInstance((FilePreviewModeDao) filePreviewModeDaoProvider.get());
  }

  public static DefaultFileListModeLocalDataSource_Factory create(
      DependencyProvider filePreviewModeDaoProvider) {
    return new DefaultFileListModeLocalDataSource_Factory(filePreviewModeDaoProvider);
  }

  public static DefaultFileListModeLocalDataSource newInstance(
      FilePreviewModeDao filePreviewModeDao) {
    return new DefaultFileListModeLocalDataSource(filePreviewModeDao);
  }
}
