/*
 * Produces DefaultOfflineFirstFileListRepository objects from a file-list remote data source held
 * behind a provider. create() is the only way to build the factory, because its constructor is
 * private. get() resolves the provider and forwards the result to newInstance, which runs the
 * repository constructor, so each call yields a distinct repository.
 */
package com.soltetec.diskpanda.compose.data.repository.file;

import com.soltetec.diskpanda.compose.data.source.network.file.FileListRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultOfflineFirstFileListRepository_Factory implements Factory<DefaultOfflineFirstFileListRepository> {
  private final Provider<FileListRemoteDataSource> fileListRemoteDataSourceProvider;

  private DefaultOfflineFirstFileListRepository_Factory(
      Provider<FileListRemoteDataSource> fileListRemoteDataSourceProvider) {
    this.fileListRemoteDataSourceProvider = fileListRemoteDataSourceProvider;
  }

  @Override
  public DefaultOfflineFirstFileListRepository get() {
    // If the provider returns a shared data source, several repositories built here will share
    // that one source.
    return newInstance(fileListRemoteDataSourceProvider.get());
  }

  public static DefaultOfflineFirstFileListRepository_Factory create(
      Provider<FileListRemoteDataSource> fileListRemoteDataSourceProvider) {
    return new DefaultOfflineFirstFileListRepository_Factory(fileListRemoteDataSourceProvider);
  }

  public static DefaultOfflineFirstFileListRepository newInstance(
      FileListRemoteDataSource fileListRemoteDataSource) {
    return new DefaultOfflineFirstFileListRepository(fileListRemoteDataSource);
  }
}
