/*
 * Builds PhotoViewModel for Dagger from a single TransferStatusRepository. The provider is kept
 * unresolved until get runs, and get passes its result to newInstance, which only calls the
 * constructor; each create call returns a new factory around the given provider.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import com.soltetec.diskpanda.compose.data.repository.TransferStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoViewModel_Factory implements Factory<PhotoViewModel> {
  private final Provider<TransferStatusRepository> transferStatusRepositoryProvider;

  private PhotoViewModel_Factory(
      Provider<TransferStatusRepository> transferStatusRepositoryProvider) {
    this.transferStatusRepositoryProvider = transferStatusRepositoryProvider;
  }

  @Override
  public PhotoViewModel get() {
    // Resolves the provider on every call and returns a new view model each time; whether the
    // repository is shared depends on the provider's scope.
    return newInstance(transferStatusRepositoryProvider.get());
  }

  public static PhotoViewModel_Factory create(
      Provider<TransferStatusRepository> transferStatusRepositoryProvider) {
    return new PhotoViewModel_Factory(transferStatusRepositoryProvider);
  }

  public static PhotoViewModel newInstance(TransferStatusRepository transferStatusRepository) {
    return new PhotoViewModel(transferStatusRepository);
  }
}
