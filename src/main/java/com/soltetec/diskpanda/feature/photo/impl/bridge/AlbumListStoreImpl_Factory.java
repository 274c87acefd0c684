/*
 * Builds AlbumListStoreImpl for Dagger from a repository provider and a pager factory provider.
 * The create method stores both, get resolves them on each call, and newInstance passes them to
 * the constructor, repository first.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.core.data.album.repository.AlbumListRepository;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCachePagerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AlbumListStoreImpl_Factory implements Factory<AlbumListStoreImpl> {
  private final Provider<AlbumListRepository> albumListRepositoryProvider;

  // Provides the PhotoCachePagerFactory that ends up as the constructor's cached argument.
  private final Provider<PhotoCachePagerFactory> cachedProvider;

  private AlbumListStoreImpl_Factory(Provider<AlbumListRepository> albumListRepositoryProvider,
      Provider<PhotoCachePagerFactory> cachedProvider) {
    this.albumListRepositoryProvider = albumListRepositoryProvider;
    this.cachedProvider = cachedProvider;
  }

  @Override
  public AlbumListStoreImpl get() {
    // A new AlbumListStoreImpl comes back on every call; this factory does not cache, so any
    // sharing comes from the providers or an outer scope.
    return newInstance(albumListRepositoryProvider.get(), cachedProvider.get());
  }

  public static AlbumListStoreImpl_Factory create(
      Provider<AlbumListRepository> albumListRepositoryProvider,
      Provider<PhotoCachePagerFactory> cachedProvider) {
    return new AlbumListStoreImpl_Factory(albumListRepositoryProvider, cachedProvider);
  }

  public static AlbumListStoreImpl newInstance(AlbumListRepository albumListRepository,
      PhotoCachePagerFactory cached) {
    return new AlbumListStoreImpl(albumListRepository, cached);
  }
}
