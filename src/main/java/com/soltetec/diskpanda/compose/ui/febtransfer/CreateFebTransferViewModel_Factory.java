/*
 * Builds CreateFebTransferViewModel objects from a FebTransferRepository provider and a
 * SavedStateHandle provider. create stores both providers. get resolves each one on every call and
 * hands the values to newInstance. newInstance calls the constructor directly for callers that
 * already have both dependencies.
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
public final class CreateFebTransferViewModel_Factory implements Factory<CreateFebTransferViewModel> {
  private final Provider<FebTransferRepository> febTransferRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private CreateFebTransferViewModel_Factory(
      Provider<FebTransferRepository> febTransferRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.febTransferRepositoryProvider = febTransferRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateFebTransferViewModel get() {
    // Arguments are resolved in constructor order, repository first and then handle. If the
    // repository provider throws, the handle is never requested and no view model is built.
    return newInstance(febTransferRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CreateFebTransferViewModel_Factory create(
      Provider<FebTransferRepository> febTransferRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreateFebTransferViewModel_Factory(febTransferRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Any supplied pair is used as is, with no extra checks here, so this path skips the providers
   * entirely.
   */
  public static CreateFebTransferViewModel newInstance(FebTransferRepository febTransferRepository,
      SavedStateHandle savedStateHandle) {
    return new CreateFebTransferViewModel(febTransferRepository, savedStateHandle);
  }
}
