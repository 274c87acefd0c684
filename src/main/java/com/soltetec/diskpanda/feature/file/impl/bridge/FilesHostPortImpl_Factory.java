/*
 * Assembles FilesHostPortImpl, the largest dependency set in this package, from ten providers.
 * They cover the platform port, directory info, offline-first list data, cache paging, refresh,
 * filtering, common file data, transfer status, preview mode and cache mutation. create() stores
 * the providers, get() resolves all ten and passes them to newInstance(), and newInstance() calls
 * the constructor. The position of each provider is what ties it to a constructor parameter, so
 * the fields, constructor, create(), get() and newInstance() all keep the same order.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.FileDirectoryInfoRepository;
import com.soltetec.diskpanda.core.data.filelist.FileListFilterRepository;
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstFileListRepository;
import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheMutationStore;
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.data.filelist.source.FileListRefreshGateway;
import com.soltetec.diskpanda.core.data.transfer.TransferStatusRepository;
import com.soltetec.diskpanda.core.domain.file.FileListPreviewModeUseCase;
import com.soltetec.diskpanda.feature.file.api.bridge.FilesPlatformPort;
import com.soltetec.diskpanda.feature.file.impl.bridge.cache.FileListCachePagerFactory;

public final class FilesHostPortImpl_Factory implements dagger.internal.Factory {
  /**
   * Supplies the FilesPlatformPort, the first constructor argument and the first dependency
   * resolved in get().
   */
  private final dagger.internal.Provider filesPlatformPortProvider;

  /**
   * Like the other provider fields, this one is kept unresolved and is read nowhere but get().
   */
  private final dagger.internal.Provider fileDirectoryInfoRepositoryProvider;

  private final dagger.internal.Provider offlineFirstFileListRepositoryProvider;

  private final dagger.internal.Provider fileListCachePagerFactoryProvider;

  private final dagger.internal.Provider fileListRefreshGatewayProvider;

  private final dagger.internal.Provider fileListFilterRepositoryProvider;

  private final dagger.internal.Provider fileCommonDataSourceProvider;

  private final dagger.internal.Provider transferStatusRepositoryProvider;

  private final dagger.internal.Provider fileListPreviewModeUseCaseProvider;

  private final dagger.internal.Provider fileListCacheMutationStoreProvider;

  /**
   * Stores each provider without resolving it, so building the factory creates no dependency and
   * checks none of them for null.
   */
  private FilesHostPortImpl_Factory(dagger.internal.Provider filesPlatformPortProvider,
      dagger.internal.Provider fileDirectoryInfoRepositoryProvider,
      dagger.internal.Provider offlineFirstFileListRepositoryProvider,
      dagger.internal.Provider fileListCachePagerFactoryProvider,
      dagger.internal.Provider fileListRefreshGatewayProvider,
      dagger.internal.Provider fileListFilterRepositoryProvider,
      dagger.internal.Provider fileCommonDataSourceProvider,
      dagger.internal.Provider transferStatusRepositoryProvider,
      dagger.internal.Provider fileListPreviewModeUseCaseProvider,
      dagger.internal.Provider fileListCacheMutationStoreProvider) {
    this.filesPlatformPortProvider = filesPlatformPortProvider;
    this.fileDirectoryInfoRepositoryProvider = fileDirectoryInfoRepositoryProvider;
    this.offlineFirstFileListRepositoryProvider = offlineFirstFileListRepositoryProvider;
    this.fileListCachePagerFactoryProvider = fileListCachePagerFactoryProvider;
    this.fileListRefreshGatewayProvider = fileListRefreshGatewayProvider;
    this.fileListFilterRepositoryProvider = fileListFilterRepositoryProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.transferStatusRepositoryProvider = transferStatusRepositoryProvider;
    this.fileListPreviewModeUseCaseProvider = fileListPreviewModeUseCaseProvider;
    this.fileListCacheMutationStoreProvider = fileListCacheMutationStoreProvider;
  }

  @Override
  public FilesHostPortImpl get() {
    // Java evaluates these arguments left to right, so the providers are resolved in field order,
    // starting with the platform port. If one provider throws, the ones after it are not called
    // and no FilesHostPortImpl is built. Each successful call resolves all ten again and returns a
    // new object.
    return newInstance((FilesPlatformPort) filesPlatformPortProvider.get(), (FileDirectoryInfoRepository) fileDirectoryInfoRepositoryProvider.get(), (OfflineFirstFileListRepository) offlineFirstFileListRepositoryProvider.get(), (FileListCachePagerFactory) fileListCachePagerFactoryProvider.get(), (FileListRefreshGateway) fileListRefreshGatewayProvider.get(), (FileListFilterRepository) fileListFilterRepositoryProvider.get(), (FileCommonDataSource) fileCommonDataSourceProvider.get(), (TransferStatusRepository) transferStatusRepositoryProvider.get(), (FileListPreviewModeUseCase) fileListPreviewModeUseCaseProvider.get(), (FileListCacheMutationStore) fileListCacheMutationStoreProvider.get());
  }

  /**
   * Takes raw providers, so the compiler cannot check which dependency each one supplies. A
   * provider passed in the wrong position fails only at the matching cast in get(), as a
   * ClassCastException.
   */
  public static FilesHostPortImpl_Factory create(
      dagger.internal.Provider filesPlatformPortProvider,
      dagger.internal.Provider fileDirectoryInfoRepositoryProvider,
      dagger.internal.Provider offlineFirstFileListRepositoryProvider,
      dagger.internal.Provider fileListCachePagerFactoryProvider,
      dagger.internal.Provider fileListRefreshGatewayProvider,
      dagger.internal.Provider fileListFilterRepositoryProvider,
      dagger.internal.Provider fileCommonDataSourceProvider,
      dagger.internal.Provider transferStatusRepositoryProvider,
      dagger.internal.Provider fileListPreviewModeUseCaseProvider,
      dagger.internal.Provider fileListCacheMutationStoreProvider) {
    return new FilesHostPortImpl_Factory(filesPlatformPortProvider, fileDirectoryInfoRepositoryProvider, offlineFirstFileListRepositoryProvider, fileListCachePagerFactoryProvider, fileListRefreshGatewayProvider, fileListFilterRepositoryProvider, fileCommonDataSourceProvider, transferStatusRepositoryProvider, fileListPreviewModeUseCaseProvider, fileListCacheMutationStoreProvider);
  }

  /**
   * Typed entry point for callers that already hold all ten dependencies; it checks none of them
   * and passes them to the constructor in the same order.
   */
  public static FilesHostPortImpl newInstance(FilesPlatformPort filesPlatformPort,
      FileDirectoryInfoRepository fileDirectoryInfoRepository,
      OfflineFirstFileListRepository offlineFirstFileListRepository,
      FileListCachePagerFactory fileListCachePagerFactory,
      FileListRefreshGateway fileListRefreshGateway,
      FileListFilterRepository fileListFilterRepository,
      FileCommonDataSource fileCommonDataSource, TransferStatusRepository transferStatusRepository,
      FileListPreviewModeUseCase fileListPreviewModeUseCase,
      FileListCacheMutationStore fileListCacheMutationStore) {
    return new FilesHostPortImpl(filesPlatformPort, fileDirectoryInfoRepository, offlineFirstFileListRepository, fileListCachePagerFactory, fileListRefreshGateway, fileListFilterRepository, fileCommonDataSource, transferStatusRepository, fileListPreviewModeUseCase, fileListCacheMutationStore);
  }
}
