/*
 * Builds CreateAlbumViewModel for Dagger from four dependencies: the album and file list
 * repositories, a file data source and a SavedStateHandle. The factory keeps providers rather than
 * instances, so get resolves each dependency at call time and passes the results to newInstance,
 * which only calls the constructor. Each create call wraps the given providers in a new factory.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.album.AlbumListRepository;
import com.soltetec.diskpanda.compose.data.repository.file.FileListRepository;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAlbumViewModel_Factory implements Factory<CreateAlbumViewModel> {
  /**
   * Providers are stored unresolved; nothing is fetched until get runs, so building the factory
   * does not build any dependency.
   */
  private final Provider<AlbumListRepository> albumListRepositoryProvider;

  private final Provider<FileListRepository> fileListRepositoryProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private CreateAlbumViewModel_Factory(Provider<AlbumListRepository> albumListRepositoryProvider,
      Provider<FileListRepository> fileListRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.albumListRepositoryProvider = albumListRepositoryProvider;
    this.fileListRepositoryProvider = fileListRepositoryProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateAlbumViewModel get() {
    // Each call asks all four providers, in constructor order, and returns a new view model;
    // whether dependencies are shared between calls depends on how each provider is scoped.
    return newInstance(albumListRepositoryProvider.get(), fileListRepositoryProvider.get(), fileCommonDataSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static CreateAlbumViewModel_Factory create(
      Provider<AlbumListRepository> albumListRepositoryProvider,
      Provider<FileListRepository> fileListRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreateAlbumViewModel_Factory(albumListRepositoryProvider, fileListRepositoryProvider, fileCommonDataSourceProvider, savedStateHandleProvider);
  }

  /**
   * Takes ready instances, for callers that resolve the dependencies themselves.
   */
  public static CreateAlbumViewModel newInstance(AlbumListRepository albumListRepository,
      FileListRepository fileListRepository, FileCommonDataSource fileCommonDataSource,
      SavedStateHandle savedStateHandle) {
    return new CreateAlbumViewModel(albumListRepository, fileListRepository, fileCommonDataSource, savedStateHandle);
  }
}
