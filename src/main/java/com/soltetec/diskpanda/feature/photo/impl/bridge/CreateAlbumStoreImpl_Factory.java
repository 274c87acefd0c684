/*
 * Builds CreateAlbumStoreImpl, the store here with the most dependencies: an album repository,
 * file list, file operations and JSON ports, an app host, and a cache pager factory. The create
 * method captures one provider per dependency, get resolves all six on each call, and newInstance
 * passes them to the constructor in the same fixed order.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.core.data.album.repository.AlbumListRepository;
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumAppHost;
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoAlbumJsonPort;
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoFileListPort;
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoFileOpsPort;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCachePagerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateAlbumStoreImpl_Factory implements Factory<CreateAlbumStoreImpl> {
  // First constructor argument; it supplies the album list repository.
  private final Provider<AlbumListRepository> albumListRepositoryProvider;

  private final Provider<PhotoFileListPort> photoFileListPortProvider;

  private final Provider<PhotoFileOpsPort> photoFileOpsPortProvider;

  private final Provider<PhotoAlbumJsonPort> photoAlbumJsonPortProvider;

  // Supplies the CreateAlbumAppHost, the fifth constructor argument.
  private final Provider<CreateAlbumAppHost> appHostProvider;

  // Supplies the PhotoCachePagerFactory, the sixth and last argument, named cached in newInstance.
  private final Provider<PhotoCachePagerFactory> cachedProvider;

  private CreateAlbumStoreImpl_Factory(Provider<AlbumListRepository> albumListRepositoryProvider,
      Provider<PhotoFileListPort> photoFileListPortProvider,
      Provider<PhotoFileOpsPort> photoFileOpsPortProvider,
      Provider<PhotoAlbumJsonPort> photoAlbumJsonPortProvider,
      Provider<CreateAlbumAppHost> appHostProvider,
      Provider<PhotoCachePagerFactory> cachedProvider) {
    this.albumListRepositoryProvider = albumListRepositoryProvider;
    this.photoFileListPortProvider = photoFileListPortProvider;
    this.photoFileOpsPortProvider = photoFileOpsPortProvider;
    this.photoAlbumJsonPortProvider = photoAlbumJsonPortProvider;
    this.appHostProvider = appHostProvider;
    this.cachedProvider = cachedProvider;
  }

  @Override
  public CreateAlbumStoreImpl get() {
    // All six providers are read on every call, from left to right in constructor order, so each
    // store gets the values current at that moment. A provider that throws stops construction
    // before the later providers are read.
    return newInstance(albumListRepositoryProvider.get(), photoFileListPortProvider.get(), photoFileOpsPortProvider.get(), photoAlbumJsonPortProvider.get(), appHostProvider.get(), cachedProvider.get());
  }

  public static CreateAlbumStoreImpl_Factory create(
      Provider<AlbumListRepository> albumListRepositoryProvider,
      Provider<PhotoFileListPort> photoFileListPortProvider,
      Provider<PhotoFileOpsPort> photoFileOpsPortProvider,
      Provider<PhotoAlbumJsonPort> photoAlbumJsonPortProvider,
      Provider<CreateAlbumAppHost> appHostProvider,
      Provider<PhotoCachePagerFactory> cachedProvider) {
    // The six providers must arrive in this exact order; four of them differ only in their type
    // argument, and get relies on each field holding the right one.
    return new CreateAlbumStoreImpl_Factory(albumListRepositoryProvider, photoFileListPortProvider, photoFileOpsPortProvider, photoAlbumJsonPortProvider, appHostProvider, cachedProvider);
  }

  public static CreateAlbumStoreImpl newInstance(AlbumListRepository albumListRepository,
      PhotoFileListPort photoFileListPort, PhotoFileOpsPort photoFileOpsPort,
      PhotoAlbumJsonPort photoAlbumJsonPort, CreateAlbumAppHost appHost,
      PhotoCachePagerFactory cached) {
    // Static path for callers that already hold all six dependencies, so no provider is read.
    return new CreateAlbumStoreImpl(albumListRepository, photoFileListPort, photoFileOpsPort, photoAlbumJsonPort, appHost, cached);
  }
}
