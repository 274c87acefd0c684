/*
 * Builds TransferDetailViewModel for dependency injection from two providers, the
 * FebTransferRepository and the SavedStateHandle. create() captures both providers. Each get()
 * reads them in that order and passes the values to newInstance, which calls the constructor with
 * the same argument order.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.transfer.FebTransferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class TransferDetailViewModel_Factory implements Factory<TransferDetailViewModel> {
  private final Provider<FebTransferRepository> febTransferRepositoryProvider;

  /**
   * In Hilt's ViewModel component this handle belongs to the ViewModel being created, which is why
   * it is read fresh on every get() instead of being cached.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TransferDetailViewModel_Factory(
      Provider<FebTransferRepository> febTransferRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.febTransferRepositoryProvider = febTransferRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TransferDetailViewModel get() {
    return newInstance(febTransferRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static TransferDetailViewModel_Factory create(
      Provider<FebTransferRepository> febTransferRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TransferDetailViewModel_Factory(febTransferRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * The argument order matches the constructor; the two parameter types differ, so swapping them
   * would not compile.
   */
  public static TransferDetailViewModel newInstance(FebTransferRepository febTransferRepository,
      SavedStateHandle savedStateHandle) {
    return new TransferDetailViewModel(febTransferRepository, savedStateHandle);
  }
}
