/*
 * Builds ChooseAlbumCoverViewModel objects from a FileListRepository provider and a
 * SavedStateHandle provider. create stores the two providers in a new factory. Each get reads the
 * repository and then the handle and passes both to newInstance, which runs the view model
 * constructor. Callers that already hold both values can use newInstance directly.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.file.FileListRepository;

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
public final class ChooseAlbumCoverViewModel_Factory implements Factory<ChooseAlbumCoverViewModel> {
  // The provider is kept instead of a repository, so the repository is resolved on each get call
  // and not when the factory is created.
  private final Provider<FileListRepository> fileListRepositoryProvider;

  // The handle is read through its provider on each get call, so each new view model receives
  // whatever the provider currently supplies.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ChooseAlbumCoverViewModel_Factory(
      Provider<FileListRepository> fileListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.fileListRepositoryProvider = fileListRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChooseAlbumCoverViewModel get() {
    // Each call builds a new view model, passing the repository first and the handle second to
    // match the constructor.
    return newInstance(fileListRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ChooseAlbumCoverViewModel_Factory create(
      Provider<FileListRepository> fileListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChooseAlbumCoverViewModel_Factory(fileListRepositoryProvider, savedStateHandleProvider);
  }

  // Calls the constructor directly with no provider lookups.
  public static ChooseAlbumCoverViewModel newInstance(FileListRepository fileListRepository,
      SavedStateHandle savedStateHandle) {
    return new ChooseAlbumCoverViewModel(fileListRepository, savedStateHandle);
  }
}
