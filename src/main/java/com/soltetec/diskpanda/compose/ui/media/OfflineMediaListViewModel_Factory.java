/*
 * Builds OfflineMediaListViewModel from three dependencies: a SavedStateHandle, a MediaInfoDao and
 * a TransferStatusRepository. create stores one provider for each. Each get call asks all three
 * providers for a value, in constructor order, and passes the results to newInstance, which calls
 * the constructor. newInstance can also be called directly with ready-made values, which skips the
 * providers.
 */
package com.soltetec.diskpanda.compose.ui.media;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.TransferStatusRepository;
import com.soltetec.diskpanda.db.dao.MediaInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineMediaListViewModel_Factory implements Factory<OfflineMediaListViewModel> {
  /**
   * Read on every get. Whether the handle is new each time depends on the provider given to
   * create.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Queried on each get together with the other two providers. Whether the DAO instance is shared
   * depends on this provider.
   */
  private final Provider<MediaInfoDao> mediaInfoDaoProvider;

  /**
   * Also queried on every get. A shared or fresh repository depends on the provider passed to
   * create.
   */
  private final Provider<TransferStatusRepository> transferStatusRepositoryProvider;

  private OfflineMediaListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MediaInfoDao> mediaInfoDaoProvider,
      Provider<TransferStatusRepository> transferStatusRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mediaInfoDaoProvider = mediaInfoDaoProvider;
    this.transferStatusRepositoryProvider = transferStatusRepositoryProvider;
  }

  @Override
  public OfflineMediaListViewModel get() {
    // The three providers are read left to right (handle, DAO, repository), so any provider side
    // effects happen in that order. A failure in an earlier provider stops the later ones from
    // being read.
    return newInstance(savedStateHandleProvider.get(), mediaInfoDaoProvider.get(), transferStatusRepositoryProvider.get());
  }

  /**
   * Only stores the providers. Argument order must match the private constructor, and no
   * dependency is resolved until get runs.
   */
  public static OfflineMediaListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MediaInfoDao> mediaInfoDaoProvider,
      Provider<TransferStatusRepository> transferStatusRepositoryProvider) {
    return new OfflineMediaListViewModel_Factory(savedStateHandleProvider, mediaInfoDaoProvider, transferStatusRepositoryProvider);
  }

  public static OfflineMediaListViewModel newInstance(SavedStateHandle savedStateHandle,
      MediaInfoDao mediaInfoDao, TransferStatusRepository transferStatusRepository) {
    return new OfflineMediaListViewModel(savedStateHandle, mediaInfoDao, transferStatusRepository);
  }
}
