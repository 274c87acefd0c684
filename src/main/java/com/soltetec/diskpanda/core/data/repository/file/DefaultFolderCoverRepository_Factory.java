/*
 * Builds DefaultFolderCoverRepository instances for Dagger around a folder cover network data
 * source. create keeps the provider, and get resolves it and calls newInstance, which is the only
 * place this class invokes the constructor.
 */
package com.soltetec.diskpanda.core.data.repository.file;

import com.soltetec.diskpanda.core.network.file.datasource.FolderCoverNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFolderCoverRepository_Factory implements Factory {
  private final Provider folderCoverNetworkDataSourceProvider;

  private DefaultFolderCoverRepository_Factory(
      Provider folderCoverNetworkDataSourceProvider) {
    this.folderCoverNetworkDataSourceProvider = folderCoverNetworkDataSourceProvider;
  }

  @Override
  public DefaultFolderCoverRepository get() {
    // Nothing is cached, so every get call produces a new repository from whatever the provider
    // returns. The cast is not checked at compile time, so a wrong binding throws
    // ClassCastException here.
    return newInstance((FolderCoverNetworkDataSource) folderCoverNetworkDataSourceProvider.get());
  }

  public static DefaultFolderCoverRepository_Factory create(
      Provider folderCoverNetworkDataSourceProvider) {
    return new DefaultFolderCoverRepository_Factory(folderCoverNetworkDataSourceProvider);
  }

  public static DefaultFolderCoverRepository newInstance(
      FolderCoverNetworkDataSource folderCoverNetworkDataSource) {
    return new DefaultFolderCoverRepository(folderCoverNetworkDataSource);
  }
}
