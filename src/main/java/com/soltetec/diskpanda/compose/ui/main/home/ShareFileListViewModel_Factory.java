/*
 * Creates ShareFileListViewModel from four injected values: the SavedStateHandle, the
 * offline-first share list repository, the share list repository and the file data source. It
 * implements Factory and takes no call-time arguments. Any screen input therefore has to come
 * through the SavedStateHandle rather than a nav-args parameter. get reads each provider and
 * passes the values to newInstance, which calls the constructor. The private constructor leaves
 * create as the only entry point.
 */
package com.soltetec.diskpanda.compose.ui.main.home;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstShareFileListRepository;
import com.soltetec.diskpanda.compose.data.repository.share.ShareFileListRepository;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareFileListViewModel_Factory implements Factory<ShareFileListViewModel> {
  /**
   * The SavedStateHandle comes through a provider like the other dependencies, so each get
   * receives the handle current for that view-model creation.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OfflineFirstShareFileListRepository> offlineFirstShareFileListRepositoryProvider;

  private final Provider<ShareFileListRepository> shareFileListRepositoryProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private ShareFileListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OfflineFirstShareFileListRepository> offlineFirstShareFileListRepositoryProvider,
      Provider<ShareFileListRepository> shareFileListRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.offlineFirstShareFileListRepositoryProvider = offlineFirstShareFileListRepositoryProvider;
    this.shareFileListRepositoryProvider = shareFileListRepositoryProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  /**
   * Each call builds a new view model, reading the providers in constructor order.
   */
  @Override
  public ShareFileListViewModel get() {
    return newInstance(savedStateHandleProvider.get(), offlineFirstShareFileListRepositoryProvider.get(), shareFileListRepositoryProvider.get(), fileCommonDataSourceProvider.get());
  }

  public static ShareFileListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OfflineFirstShareFileListRepository> offlineFirstShareFileListRepositoryProvider,
      Provider<ShareFileListRepository> shareFileListRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new ShareFileListViewModel_Factory(savedStateHandleProvider, offlineFirstShareFileListRepositoryProvider, shareFileListRepositoryProvider, fileCommonDataSourceProvider);
  }

  /**
   * Parameter order must match the ShareFileListViewModel constructor: saved state first, then
   * both repositories, then the data source.
   */
  public static ShareFileListViewModel newInstance(SavedStateHandle savedStateHandle,
      OfflineFirstShareFileListRepository offlineFirstShareFileListRepository,
      ShareFileListRepository shareFileListRepository,
      FileCommonDataSource fileCommonDataSource) {
    return new ShareFileListViewModel(savedStateHandle, offlineFirstShareFileListRepository, shareFileListRepository, fileCommonDataSource);
  }
}
