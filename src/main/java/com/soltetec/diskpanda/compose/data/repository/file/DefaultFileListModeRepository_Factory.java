/*
 * Assembles DefaultFileListModeRepository objects from two data sources, one remote and one local,
 * each reached through its own provider. create() fixes both providers. get() asks the remote
 * provider first and the local one second, then passes the two values to newInstance in that same
 * order, which matches the constructor's parameter order. The factory holds no repository, so each
 * get() returns a new one, and the Singleton scope recorded above is not enforced here.
 */
package com.soltetec.diskpanda.compose.data.repository.file;

import com.soltetec.diskpanda.compose.data.source.local.file.FileListModeLocalDataSource;
import com.soltetec.diskpanda.compose.data.source.network.file.FileListModeRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultFileListModeRepository_Factory implements Factory<DefaultFileListModeRepository> {
  private final Provider<FileListModeRemoteDataSource> fileListModeRemoteDataSourceProvider;

  private final Provider<FileListModeLocalDataSource> fileListModeLocalDataSourceProvider;

  private DefaultFileListModeRepository_Factory(
      Provider<FileListModeRemoteDataSource> fileListModeRemoteDataSourceProvider,
      Provider<FileListModeLocalDataSource> fileListModeLocalDataSourceProvider) {
    this.fileListModeRemoteDataSourceProvider = fileListModeRemoteDataSourceProvider;
    this.fileListModeLocalDataSourceProvider = fileListModeLocalDataSourceProvider;
  }

  @Override
  public DefaultFileListModeRepository get() {
    // The arguments are evaluated left to right, so the remote provider always runs before the
    // local one. Any side effect of creating the remote source therefore happens first.
    return newInstance(fileListModeRemoteDataSourceProvider.get(), fileListModeLocalDataSourceProvider.get());
  }

  public static DefaultFileListModeRepository_Factory create(
      Provider<FileListModeRemoteDataSource> fileListModeRemoteDataSourceProvider,
      Provider<FileListModeLocalDataSource> fileListModeLocalDataSourceProvider) {
    return new DefaultFileListModeRepository_Factory(fileListModeRemoteDataSourceProvider, fileListModeLocalDataSourceProvider);
  }

  public static DefaultFileListModeRepository newInstance(
      FileListModeRemoteDataSource fileListModeRemoteDataSource,
      FileListModeLocalDataSource fileListModeLocalDataSource) {
    return new DefaultFileListModeRepository(fileListModeRemoteDataSource, fileListModeLocalDataSource);
  }
}
