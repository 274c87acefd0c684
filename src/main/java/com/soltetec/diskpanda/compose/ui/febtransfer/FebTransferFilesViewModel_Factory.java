/*
 * Creates FebTransferFilesViewModel objects from two providers, one for FebTransferRepository and
 * one for SavedStateHandle. create captures the providers, get resolves them each time a view
 * model is requested, and newInstance runs the constructor. Callers holding both dependencies can
 * call newInstance without going through the providers.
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
public final class FebTransferFilesViewModel_Factory implements Factory<FebTransferFilesViewModel> {
  private final Provider<FebTransferRepository> febTransferRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private FebTransferFilesViewModel_Factory(
      Provider<FebTransferRepository> febTransferRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.febTransferRepositoryProvider = febTransferRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FebTransferFilesViewModel get() {
    // Resolution follows the constructor's parameter order. A failure in the repository provider
    // stops the call before the handle provider is touched.
    return newInstance(febTransferRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static FebTransferFilesViewModel_Factory create(
      Provider<FebTransferRepository> febTransferRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FebTransferFilesViewModel_Factory(febTransferRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Passes both arguments straight to the constructor and adds no validation of its own.
   */
  public static FebTransferFilesViewModel newInstance(FebTransferRepository febTransferRepository,
      SavedStateHandle savedStateHandle) {
    return new FebTransferFilesViewModel(febTransferRepository, savedStateHandle);
  }
}
