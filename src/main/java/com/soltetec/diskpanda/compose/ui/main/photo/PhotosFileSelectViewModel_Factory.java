/*
 * Builds PhotosFileSelectViewModel for Dagger: create stores a provider of HomeFileListRepository,
 * and each get asks that provider for a repository and hands it to newInstance.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotosFileSelectViewModel_Factory implements Factory<PhotosFileSelectViewModel> {
  /**
   * Held as a provider so the repository is fetched only when a view-model is built, not when the
   * factory is created.
   */
  private final Provider<HomeFileListRepository> homeFileListRepositoryProvider;

  private PhotosFileSelectViewModel_Factory(
      Provider<HomeFileListRepository> homeFileListRepositoryProvider) {
    this.homeFileListRepositoryProvider = homeFileListRepositoryProvider;
  }

  @Override
  public PhotosFileSelectViewModel get() {
    // Nothing is cached here, so every get call yields a new view-model.
    return newInstance(homeFileListRepositoryProvider.get());
  }

  public static PhotosFileSelectViewModel_Factory create(
      Provider<HomeFileListRepository> homeFileListRepositoryProvider) {
    return new PhotosFileSelectViewModel_Factory(homeFileListRepositoryProvider);
  }

  public static PhotosFileSelectViewModel newInstance(
      HomeFileListRepository homeFileListRepository) {
    return new PhotosFileSelectViewModel(homeFileListRepository);
  }
}
