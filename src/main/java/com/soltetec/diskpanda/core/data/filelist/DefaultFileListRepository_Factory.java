/*
 * Builds DefaultFileListRepository objects for Dagger from two providers: one for an
 * OfflineFirstFileListRepository and one for a FileListRefreshGateway. create only stores them.
 * get resolves both and passes them to newInstance in the constructor's parameter order, so the
 * offline-first repository comes first and the refresh gateway second.
 */
package com.soltetec.diskpanda.core.data.filelist;

import com.soltetec.diskpanda.core.data.filelist.source.FileListRefreshGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFileListRepository_Factory implements Factory<DefaultFileListRepository> {
  private final Provider<OfflineFirstFileListRepository> offlineFirstFileListRepositoryProvider;

  private final Provider<FileListRefreshGateway> fileListRefreshGatewayProvider;

  private DefaultFileListRepository_Factory(
      Provider<OfflineFirstFileListRepository> offlineFirstFileListRepositoryProvider,
      Provider<FileListRefreshGateway> fileListRefreshGatewayProvider) {
    this.offlineFirstFileListRepositoryProvider = offlineFirstFileListRepositoryProvider;
    this.fileListRefreshGatewayProvider = fileListRefreshGatewayProvider;
  }

  /**
   * Both providers are queried on every call, the offline-first repository first, and a new
   * DefaultFileListRepository is returned each time rather than a cached one.
   */
  @Override
  public DefaultFileListRepository get() {
    return newInstance(offlineFirstFileListRepositoryProvider.get(), fileListRefreshGatewayProvider.get());
  }

  public static DefaultFileListRepository_Factory create(
      Provider<OfflineFirstFileListRepository> offlineFirstFileListRepositoryProvider,
      Provider<FileListRefreshGateway> fileListRefreshGatewayProvider) {
    return new DefaultFileListRepository_Factory(offlineFirstFileListRepositoryProvider, fileListRefreshGatewayProvider);
  }

  /**
   * The two parameters have different types, so a swapped argument order here would not compile
   * rather than silently mix them up.
   */
  public static DefaultFileListRepository newInstance(
      OfflineFirstFileListRepository offlineFirstFileListRepository,
      FileListRefreshGateway fileListRefreshGateway) {
    return new DefaultFileListRepository(offlineFirstFileListRepository, fileListRefreshGateway);
  }
}
