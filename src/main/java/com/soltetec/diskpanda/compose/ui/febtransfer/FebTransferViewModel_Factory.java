/*
 * Builds FebTransferViewModel for dependency injection from a single FebTransferRepository
 * provider. create() stores the provider, and get() reads it and passes the repository to
 * newInstance, which calls the constructor. newInstance can also be called directly when a
 * repository is already in hand.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import com.soltetec.diskpanda.compose.data.repository.transfer.FebTransferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FebTransferViewModel_Factory implements Factory<FebTransferViewModel> {
  private final Provider<FebTransferRepository> febTransferRepositoryProvider;

  private FebTransferViewModel_Factory(
      Provider<FebTransferRepository> febTransferRepositoryProvider) {
    this.febTransferRepositoryProvider = febTransferRepositoryProvider;
  }

  @Override
  public FebTransferViewModel get() {
    // Each get() returns a new ViewModel; whether the repository is shared depends on how that
    // provider is scoped.
    return newInstance(febTransferRepositoryProvider.get());
  }

  public static FebTransferViewModel_Factory create(
      Provider<FebTransferRepository> febTransferRepositoryProvider) {
    return new FebTransferViewModel_Factory(febTransferRepositoryProvider);
  }

  public static FebTransferViewModel newInstance(FebTransferRepository febTransferRepository) {
    return new FebTransferViewModel(febTransferRepository);
  }
}
