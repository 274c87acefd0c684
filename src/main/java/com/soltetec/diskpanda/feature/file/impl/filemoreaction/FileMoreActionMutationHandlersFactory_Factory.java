/*
 * Supplies FileMoreActionMutationHandlersFactory to Dagger from the file operations and share
 * network data sources, the general platform port and the file list cache mutation store. create
 * keeps four providers, and get resolves them in order and passes them to newInstance, which calls
 * the constructor. Each get therefore builds a new handlers factory.
 */
package com.soltetec.diskpanda.feature.file.impl.filemoreaction;

import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheMutationStore;
import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource;
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileMoreActionMutationHandlersFactory_Factory implements Factory {
  private final Provider fileOperationsNetworkDataSourceProvider;

  private final Provider shareNetworkDataSourceProvider;

  private final Provider fileMoreActionPlatformPortProvider;

  private final Provider fileListCacheMutationStoreProvider;

  /**
   * The constructor is private, so only create builds this factory. The four raw Provider
   * parameters cannot be told apart by the compiler, so their order matters.
   */
  private FileMoreActionMutationHandlersFactory_Factory(
      Provider fileOperationsNetworkDataSourceProvider,
      Provider shareNetworkDataSourceProvider,
      Provider fileMoreActionPlatformPortProvider,
      Provider fileListCacheMutationStoreProvider) {
    this.fileOperationsNetworkDataSourceProvider = fileOperationsNetworkDataSourceProvider;
    this.shareNetworkDataSourceProvider = shareNetworkDataSourceProvider;
    this.fileMoreActionPlatformPortProvider = fileMoreActionPlatformPortProvider;
    this.fileListCacheMutationStoreProvider = fileListCacheMutationStoreProvider;
  }

  /**
   * Resolves the four providers once each. A provider of the wrong type throws ClassCastException
   * at the cast, and a null result is passed on as null.
   */
  @Override
  public FileMoreActionMutationHandlersFactory get() {
    return newInstance((FileOperationsNetworkDataSource) fileOperationsNetworkDataSourceProvider.get(), (ShareNetworkDataSource) shareNetworkDataSourceProvider.get(), (FileMoreActionPlatformPort) fileMoreActionPlatformPortProvider.get(), (FileListCacheMutationStore) fileListCacheMutationStoreProvider.get());
  }

  public static FileMoreActionMutationHandlersFactory_Factory create(
      Provider fileOperationsNetworkDataSourceProvider,
      Provider shareNetworkDataSourceProvider,
      Provider fileMoreActionPlatformPortProvider,
      Provider fileListCacheMutationStoreProvider) {
    return new FileMoreActionMutationHandlersFactory_Factory(fileOperationsNetworkDataSourceProvider, shareNetworkDataSourceProvider, fileMoreActionPlatformPortProvider, fileListCacheMutationStoreProvider);
  }

  /**
   * Constructs the handlers factory directly from resolved values. get uses the same path.
   */
  public static FileMoreActionMutationHandlersFactory newInstance(
      FileOperationsNetworkDataSource fileOperationsNetworkDataSource,
      ShareNetworkDataSource shareNetworkDataSource, FileMoreActionPlatformPort fileMoreActionPlatformPort,
      FileListCacheMutationStore fileListCacheMutationStore) {
    return new FileMoreActionMutationHandlersFactory(fileOperationsNetworkDataSource, shareNetworkDataSource, fileMoreActionPlatformPort, fileListCacheMutationStore);
  }
}
