/*
 * Builds AlbumListViewModel objects from a single AlbumListRepository provider. create wraps the
 * provider in a factory, get reads it on each call and passes the repository to newInstance, and
 * newInstance runs the view model constructor.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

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
public final class AlbumListViewModel_Factory implements Factory<AlbumListViewModel> {
  private final Provider<AlbumListRepository> albumListRepositoryProvider;

  private AlbumListViewModel_Factory(
      Provider<AlbumListRepository> albumListRepositoryProvider) {
    this.albumListRepositoryProvider = albumListRepositoryProvider;
  }

  @Override
  public AlbumListViewModel get() {
    // Every get returns a new view model; whether the repository is shared depends on the
    // provider's scope.
    return newInstance(albumListRepositoryProvider.get());
  }

  public static AlbumListViewModel_Factory create(
      Provider<AlbumListRepository> albumListRepositoryProvider) {
    return new AlbumListViewModel_Factory(albumListRepositoryProvider);
  }

  // Callers that already hold a repository can use this to bypass the provider.
  public static AlbumListViewModel newInstance(AlbumListRepository albumListRepository) {
    return new AlbumListViewModel(albumListRepository);
  }
}
