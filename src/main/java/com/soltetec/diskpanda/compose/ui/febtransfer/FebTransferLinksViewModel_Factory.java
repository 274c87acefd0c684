/*
 * Creates FebTransferLinksViewModel objects from a FebTransferRepository provider and a
 * SavedStateHandle provider. create keeps both providers. get pulls fresh values from them on each
 * request and passes them to newInstance. newInstance invokes the constructor and also serves
 * callers that already hold the dependencies.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.transfer.FebTransferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FebTransferLinksViewModel_Factory implements Factory<FebTransferLinksViewModel> {
  private final Provider<FebTransferRepository> febTransferRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private FebTransferLinksViewModel_Factory(
      Provider<FebTransferRepository> febTransferRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.febTransferRepositoryProvider = febTransferRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FebTransferLinksViewModel get() {
    // The repository is resolved before the handle, matching the constructor. If the first
    // provider throws, the second one is never consulted.
    return newInstance(febTransferRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static FebTransferLinksViewModel_Factory create(
      Provider<FebTransferRepository> febTransferRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FebTransferLinksViewModel_Factory(febTransferRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Forwards the given repository and handle to the constructor unchanged, with no checks here.
   */
  public static FebTransferLinksViewModel newInstance(
      FebTransferRepository febTransferRepository, SavedStateHandle savedStateHandle) {
    return new FebTransferLinksViewModel(febTransferRepository, savedStateHandle);
  }
}
