/*
 * Builds AddPhotoToAlbumViewModel from an album list repository, a common file data source and a
 * SavedStateHandle. create wraps the three providers, and get draws one value from each and passes
 * them to newInstance, which calls the constructor. The factory holds nothing but the providers.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.album.AlbumListRepository;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddPhotoToAlbumViewModel_Factory implements Factory<AddPhotoToAlbumViewModel> {
  private final Provider<AlbumListRepository> albumListRepositoryProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AddPhotoToAlbumViewModel_Factory(
      Provider<AlbumListRepository> albumListRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.albumListRepositoryProvider = albumListRepositoryProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddPhotoToAlbumViewModel get() {
    // Providers are asked in constructor order, album repository then data source then saved
    // state. They are asked again on each call, so every call builds a separate model.
    return newInstance(albumListRepositoryProvider.get(), fileCommonDataSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static AddPhotoToAlbumViewModel_Factory create(
      Provider<AlbumListRepository> albumListRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddPhotoToAlbumViewModel_Factory(albumListRepositoryProvider, fileCommonDataSourceProvider, savedStateHandleProvider);
  }

  /**
   * This constructs the model directly from ready objects, bypassing the providers; any argument
   * passed is handed on to the constructor unchanged.
   */
  public static AddPhotoToAlbumViewModel newInstance(AlbumListRepository albumListRepository,
      FileCommonDataSource fileCommonDataSource, SavedStateHandle savedStateHandle) {
    return new AddPhotoToAlbumViewModel(albumListRepository, fileCommonDataSource, savedStateHandle);
  }
}
