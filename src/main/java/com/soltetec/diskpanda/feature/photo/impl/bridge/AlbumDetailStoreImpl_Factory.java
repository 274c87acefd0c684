/*
 * Builds AlbumDetailStoreImpl from an AlbumListRepository and a PhotoCachePagerFactory. The create
 * method captures one provider for each, and get reads both and passes them to newInstance in
 * constructor order.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.core.data.album.repository.AlbumListRepository;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCachePagerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlbumDetailStoreImpl_Factory implements Factory<AlbumDetailStoreImpl> {
  private final Provider<AlbumListRepository> albumListRepositoryProvider;

  // Supplies the PhotoCachePagerFactory that newInstance passes to the constructor as its second
  // argument, named cached there.
  private final Provider<PhotoCachePagerFactory> cachedProvider;

  private AlbumDetailStoreImpl_Factory(Provider<AlbumListRepository> albumListRepositoryProvider,
      Provider<PhotoCachePagerFactory> cachedProvider) {
    this.albumListRepositoryProvider = albumListRepositoryProvider;
    this.cachedProvider = cachedProvider;
  }

  @Override
  public AlbumDetailStoreImpl get() {
    // Both providers are read on every call, so each new store receives whatever the providers
    // return at that time; whether those objects are shared depends on their own bindings.
    return newInstance(albumListRepositoryProvider.get(), cachedProvider.get());
  }

  public static AlbumDetailStoreImpl_Factory create(
      Provider<AlbumListRepository> albumListRepositoryProvider,
      Provider<PhotoCachePagerFactory> cachedProvider) {
    return new AlbumDetailStoreImpl_Factory(albumListRepositoryProvider, cachedProvider);
  }

  public static AlbumDetailStoreImpl newInstance(AlbumListRepository albumListRepository,
      PhotoCachePagerFactory cached) {
    return new AlbumDetailStoreImpl(albumListRepository, cached);
  }
}
