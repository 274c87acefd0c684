/*
 * Builds ChooseAlbumCoverStoreImpl on top of a PhotoFileListPort. The create method keeps the port
 * provider, get resolves it on each call, and newInstance wraps the port in a new store.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoFileListPort;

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
public final class ChooseAlbumCoverStoreImpl_Factory implements Factory<ChooseAlbumCoverStoreImpl> {
  private final Provider<PhotoFileListPort> photoFileListPortProvider;

  private ChooseAlbumCoverStoreImpl_Factory(Provider<PhotoFileListPort> photoFileListPortProvider) {
    this.photoFileListPortProvider = photoFileListPortProvider;
  }

  @Override
  public ChooseAlbumCoverStoreImpl get() {
    // A new store is created on every call; whether stores share one port depends on how
    // PhotoFileListPort is bound.
    return newInstance(photoFileListPortProvider.get());
  }

  public static ChooseAlbumCoverStoreImpl_Factory create(
      Provider<PhotoFileListPort> photoFileListPortProvider) {
    return new ChooseAlbumCoverStoreImpl_Factory(photoFileListPortProvider);
  }

  public static ChooseAlbumCoverStoreImpl newInstance(PhotoFileListPort photoFileListPort) {
    return new ChooseAlbumCoverStoreImpl(photoFileListPort);
  }
}
