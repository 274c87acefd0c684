/*
 * Supplies DefaultFileListModeRemoteDataSource objects to Dagger, pairing a network data source
 * with a local data source. create stores both providers, and each get asks each provider for a
 * value, network first and then local. get hands the pair to newInstance, which calls the
 * constructor directly. newInstance can also be called with collaborators already in hand, without
 * going through the providers.
 */
package com.soltetec.diskpanda.core.data.source.file;

import com.soltetec.diskpanda.core.network.file.datasource.FileListModeNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFileListModeRemoteDataSource_Factory implements Factory {
  private final Provider fileListModeNetworkDataSourceProvider;

  private final Provider fileListModeLocalDataSourceProvider;

  private DefaultFileListModeRemoteDataSource_Factory(
      Provider fileListModeNetworkDataSourceProvider,
      Provider fileListModeLocalDataSourceProvider) {
    this.fileListModeNetworkDataSourceProvider = fileListModeNetworkDataSourceProvider;
    this.fileListModeLocalDataSourceProvider = fileListModeLocalDataSourceProvider;
  }

  @Override
  public DefaultFileListModeRemoteDataSource get() {
    // Both values are fetched on every call. The Provider fields are raw, so nothing checks the
    // types at compile time, and a provider that returns some other type fails here with
    // ClassCastException.
    return newInstance((FileListModeNetworkDataSource) fileListModeNetworkDataSourceProvider.get(), (FileListModeLocalDataSource) fileListModeLocalDataSourceProvider.get());
  }

  public static DefaultFileListModeRemoteDataSource_Factory create(
      Provider fileListModeNetworkDataSourceProvider,
      Provider fileListModeLocalDataSourceProvider) {
    return new DefaultFileListModeRemoteDataSource_Factory(fileListModeNetworkDataSourceProvider, fileListModeLocalDataSourceProvider);
  }

  public static DefaultFileListModeRemoteDataSource newInstance(
      FileListModeNetworkDataSource fileListModeNetworkDataSource,
      FileListModeLocalDataSource fileListModeLocalDataSource) {
    return new DefaultFileListModeRemoteDataSource(fileListModeNetworkDataSource, fileListModeLocalDataSource);
  }
}
