/*
 * Builds MoveFileRepository for Dagger from six dependencies: three file-related network data
 * sources, a share network data source, a current user uid provider and a file-list cache mutation
 * store. create stores the six providers. get resolves each one in order and passes them to
 * newInstance, which calls the repository constructor. The factory keeps only the providers, so
 * every get call asks all six again.
 */
package com.soltetec.diskpanda.feature.file.impl.repository;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheMutationStore;
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource;
import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource;
import com.soltetec.diskpanda.core.network.file.datasource.MoveFileNetworkDataSource;
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoveFileRepository_Factory implements Factory<MoveFileRepository> {
  private final Provider<MoveFileNetworkDataSource> moveFileNetworkDataSourceProvider;

  private final Provider<FileOperationsNetworkDataSource> fileOperationsNetworkDataSourceProvider;

  private final Provider<AddFileDialogNetworkDataSource> addFileDialogNetworkDataSourceProvider;

  private final Provider<ShareNetworkDataSource> shareNetworkDataSourceProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix. It still holds a Dagger Provider
   * wrapping a CurrentUserUidProvider, and get calls it like the others.
   */
  private final Provider<CurrentUserUidProvider> currentUserUidProvider;

  private final Provider<FileListCacheMutationStore> fileListCacheMutationStoreProvider;

  /**
   * Private, so create is the only way to obtain a factory. The constructor stores the providers
   * without resolving any of them.
   */
  private MoveFileRepository_Factory(
      Provider<MoveFileNetworkDataSource> moveFileNetworkDataSourceProvider,
      Provider<FileOperationsNetworkDataSource> fileOperationsNetworkDataSourceProvider,
      Provider<AddFileDialogNetworkDataSource> addFileDialogNetworkDataSourceProvider,
      Provider<ShareNetworkDataSource> shareNetworkDataSourceProvider,
      Provider<CurrentUserUidProvider> currentUserUidProvider,
      Provider<FileListCacheMutationStore> fileListCacheMutationStoreProvider) {
    this.moveFileNetworkDataSourceProvider = moveFileNetworkDataSourceProvider;
    this.fileOperationsNetworkDataSourceProvider = fileOperationsNetworkDataSourceProvider;
    this.addFileDialogNetworkDataSourceProvider = addFileDialogNetworkDataSourceProvider;
    this.shareNetworkDataSourceProvider = shareNetworkDataSourceProvider;
    this.currentUserUidProvider = currentUserUidProvider;
    this.fileListCacheMutationStoreProvider = fileListCacheMutationStoreProvider;
  }

  /**
   * Arguments are evaluated left to right, so the move data source provider is asked first and the
   * cache store provider last. An exception from any provider stops the rest, and no repository is
   * made.
   */
  @Override
  public MoveFileRepository get() {
    return newInstance(moveFileNetworkDataSourceProvider.get(), fileOperationsNetworkDataSourceProvider.get(), addFileDialogNetworkDataSourceProvider.get(), shareNetworkDataSourceProvider.get(), currentUserUidProvider.get(), fileListCacheMutationStoreProvider.get());
  }

  /**
   * Passing the six providers here defers all dependency lookup until get is called.
   */
  public static MoveFileRepository_Factory create(
      Provider<MoveFileNetworkDataSource> moveFileNetworkDataSourceProvider,
      Provider<FileOperationsNetworkDataSource> fileOperationsNetworkDataSourceProvider,
      Provider<AddFileDialogNetworkDataSource> addFileDialogNetworkDataSourceProvider,
      Provider<ShareNetworkDataSource> shareNetworkDataSourceProvider,
      Provider<CurrentUserUidProvider> currentUserUidProvider,
      Provider<FileListCacheMutationStore> fileListCacheMutationStoreProvider) {
    return new MoveFileRepository_Factory(moveFileNetworkDataSourceProvider, fileOperationsNetworkDataSourceProvider, addFileDialogNetworkDataSourceProvider, shareNetworkDataSourceProvider, currentUserUidProvider, fileListCacheMutationStoreProvider);
  }

  /**
   * Static entry point that skips providers entirely. The argument order matches the
   * MoveFileRepository constructor, with the uid provider and the cache store last.
   */
  public static MoveFileRepository newInstance(
      MoveFileNetworkDataSource moveFileNetworkDataSource,
      FileOperationsNetworkDataSource fileOperationsNetworkDataSource,
      AddFileDialogNetworkDataSource addFileDialogNetworkDataSource,
      ShareNetworkDataSource shareNetworkDataSource, CurrentUserUidProvider currentUserUidProvider,
      FileListCacheMutationStore fileListCacheMutationStore) {
    return new MoveFileRepository(moveFileNetworkDataSource, fileOperationsNetworkDataSource, addFileDialogNetworkDataSource, shareNetworkDataSource, currentUserUidProvider, fileListCacheMutationStore);
  }
}
