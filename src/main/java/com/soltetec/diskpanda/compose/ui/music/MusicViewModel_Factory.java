/*
 * Creates MusicViewModel from a TransferStatusRepository. The graph builds the factory once
 * through create with the repository's Provider, then calls get for each view model. get resolves
 * the provider and passes the result to newInstance, the only place the constructor is called.
 */
package com.soltetec.diskpanda.compose.ui.music;

import com.soltetec.diskpanda.compose.data.repository.TransferStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicViewModel_Factory implements Factory<MusicViewModel> {
  // The repository is not resolved until get runs, so creating the factory does not create or look
  // up the repository.
  private final Provider<TransferStatusRepository> transferStatusRepositoryProvider;

  private MusicViewModel_Factory(
      Provider<TransferStatusRepository> transferStatusRepositoryProvider) {
    this.transferStatusRepositoryProvider = transferStatusRepositoryProvider;
  }

  @Override
  public MusicViewModel get() {
    // Asks the provider for the repository on every call, so the factory passes along whatever
    // instance the provider returns each time.
    return newInstance(transferStatusRepositoryProvider.get());
  }

  public static MusicViewModel_Factory create(
      Provider<TransferStatusRepository> transferStatusRepositoryProvider) {
    return new MusicViewModel_Factory(transferStatusRepositoryProvider);
  }

  // Static and free of providers, so it can build a view model from a repository that is already
  // resolved, without a factory instance.
  public static MusicViewModel newInstance(TransferStatusRepository transferStatusRepository) {
    return new MusicViewModel(transferStatusRepository);
  }
}
