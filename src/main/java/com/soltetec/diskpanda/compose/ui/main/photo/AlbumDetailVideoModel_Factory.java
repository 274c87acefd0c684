/*
 * Builds AlbumDetailVideoModel objects from two providers, one for an AlbumListRepository and one
 * for a SavedStateHandle. create wraps the two providers in a factory. Each get call then reads
 * both providers, repository first, and hands the values to newInstance, which runs the view model
 * constructor. Callers that already hold both dependencies can call newInstance directly and skip
 * the providers.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.album.AlbumListRepository;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AlbumDetailVideoModel_Factory implements Factory<AlbumDetailVideoModel> {
  // The provider is stored instead of a resolved repository, so the repository is looked up on
  // every get call and not when the factory is built.
  private final Provider<AlbumListRepository> albumListRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The constructor is private, so create is the only way to obtain a factory.
  private AlbumDetailVideoModel_Factory(Provider<AlbumListRepository> albumListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.albumListRepositoryProvider = albumListRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AlbumDetailVideoModel get() {
    // Each call builds a new view model; whether the repository and handle are shared between
    // calls depends on the providers.
    return newInstance(albumListRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static AlbumDetailVideoModel_Factory create(
      Provider<AlbumListRepository> albumListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AlbumDetailVideoModel_Factory(albumListRepositoryProvider, savedStateHandleProvider);
  }

  public static AlbumDetailVideoModel newInstance(AlbumListRepository albumListRepository,
      SavedStateHandle savedStateHandle) {
    return new AlbumDetailVideoModel(albumListRepository, savedStateHandle);
  }
}
