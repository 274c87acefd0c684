/*
 * Builds MyAlbumsViewModel for Dagger from a single AlbumListRepository. The factory stores a
 * provider and resolves it only when get runs, then hands the result to newInstance, which calls
 * the constructor; create makes a new factory per call.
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
public final class MyAlbumsViewModel_Factory implements Factory<MyAlbumsViewModel> {
  private final Provider<AlbumListRepository> albumListRepositoryProvider;

  private MyAlbumsViewModel_Factory(
      Provider<AlbumListRepository> albumListRepositoryProvider) {
    this.albumListRepositoryProvider = albumListRepositoryProvider;
  }

  @Override
  public MyAlbumsViewModel get() {
    // Asks the provider on every call and returns a new view model each time; whether the
    // repository is shared depends on the provider's scope.
    return newInstance(albumListRepositoryProvider.get());
  }

  public static MyAlbumsViewModel_Factory create(
      Provider<AlbumListRepository> albumListRepositoryProvider) {
    return new MyAlbumsViewModel_Factory(albumListRepositoryProvider);
  }

  public static MyAlbumsViewModel newInstance(AlbumListRepository albumListRepository) {
    return new MyAlbumsViewModel(albumListRepository);
  }
}
