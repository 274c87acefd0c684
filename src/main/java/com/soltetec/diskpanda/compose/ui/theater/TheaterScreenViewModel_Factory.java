/*
 * Builds TheaterScreenViewModel for the dependency graph. create wraps a single transfer-status
 * repository provider, and get reads it and forwards the value to newInstance, which calls the
 * constructor.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import com.soltetec.diskpanda.compose.data.repository.TransferStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TheaterScreenViewModel_Factory implements Factory<TheaterScreenViewModel> {
  private final Provider<TransferStatusRepository> transferStatusRepositoryProvider;

  private TheaterScreenViewModel_Factory(
      Provider<TransferStatusRepository> transferStatusRepositoryProvider) {
    this.transferStatusRepositoryProvider = transferStatusRepositoryProvider;
  }

  @Override
  public TheaterScreenViewModel get() {
    // The provider is queried on every call and a new model is returned each time. Whether the
    // repository instance is shared depends on the provider's scope, not on this factory.
    return newInstance(transferStatusRepositoryProvider.get());
  }

  public static TheaterScreenViewModel_Factory create(
      Provider<TransferStatusRepository> transferStatusRepositoryProvider) {
    return new TheaterScreenViewModel_Factory(transferStatusRepositoryProvider);
  }

  public static TheaterScreenViewModel newInstance(
      TransferStatusRepository transferStatusRepository) {
    return new TheaterScreenViewModel(transferStatusRepository);
  }
}
