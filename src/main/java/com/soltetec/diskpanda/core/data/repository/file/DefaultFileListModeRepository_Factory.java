/*
 * Builds DefaultFileListModeRepository instances for Dagger from a remote and a local file list
 * mode data source. create stores both providers. get resolves the remote source first and the
 * local source second, and newInstance passes them to the constructor in that same order.
 */
package com.soltetec.diskpanda.core.data.repository.file;

import com.soltetec.diskpanda.core.data.source.file.FileListModeLocalDataSource;
import com.soltetec.diskpanda.core.data.source.file.FileListModeRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFileListModeRepository_Factory implements Factory {
  private final Provider fileListModeRemoteDataSourceProvider;

  private final Provider fileListModeLocalDataSourceProvider;

  private DefaultFileListModeRepository_Factory(
      Provider fileListModeRemoteDataSourceProvider,
      Provider fileListModeLocalDataSourceProvider) {
    this.fileListModeRemoteDataSourceProvider = fileListModeRemoteDataSourceProvider;
    this.fileListModeLocalDataSourceProvider = fileListModeLocalDataSourceProvider;
  }

  @Override
  public DefaultFileListModeRepository get() {
    // The order here must stay remote then local. The two parameters have different types, so
    // swapping the providers would throw a ClassCastException at these casts.
    return newInstance((FileListModeRemoteDataSource) fileListModeRemoteDataSourceProvider.get(),
        (FileListModeLocalDataSource) fileListModeLocalDataSourceProvider.get());
  }

  public static DefaultFileListModeRepository_Factory create(
      Provider fileListModeRemoteDataSourceProvider,
      Provider fileListModeLocalDataSourceProvider) {
    return new DefaultFileListModeRepository_Factory(fileListModeRemoteDataSourceProvider, fileListModeLocalDataSourceProvider);
  }

  /**
   * Takes sources that are already built, so it can be called without any provider.
   */
  public static DefaultFileListModeRepository newInstance(
      FileListModeRemoteDataSource fileListModeRemoteDataSource,
      FileListModeLocalDataSource fileListModeLocalDataSource) {
    return new DefaultFileListModeRepository(fileListModeRemoteDataSource, fileListModeLocalDataSource);
  }
}
