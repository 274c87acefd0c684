/*
 * Builds AddPhotoToAlbumViewModel instances from a store supplied by a Dagger provider and an
 * album id given by the caller. create wraps the provider once, and each get call then pairs a
 * fresh store lookup with that id through newInstance, which runs the view model constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum;

import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoToAlbumStore;

import dagger.internal.Provider;

public final class AddPhotoToAlbumViewModel_Factory {
  private final Provider<AddPhotoToAlbumStore> addPhotoToAlbumStoreProvider;

  private AddPhotoToAlbumViewModel_Factory(
      Provider<AddPhotoToAlbumStore> addPhotoToAlbumStoreProvider) {
    this.addPhotoToAlbumStoreProvider = addPhotoToAlbumStoreProvider;
  }

  public static AddPhotoToAlbumViewModel_Factory create(
      Provider<AddPhotoToAlbumStore> addPhotoToAlbumStoreProvider) {
    return new AddPhotoToAlbumViewModel_Factory(addPhotoToAlbumStoreProvider);
  }

  public static AddPhotoToAlbumViewModel newInstance(AddPhotoToAlbumStore addPhotoToAlbumStore,
      String albumId) {
    return new AddPhotoToAlbumViewModel(addPhotoToAlbumStore, albumId);
  }

  public AddPhotoToAlbumViewModel get(String albumId) {
    // The provider is asked for a store on every call, so store sharing between view models
    // depends on that provider's scope.
    return newInstance(addPhotoToAlbumStoreProvider.get(), albumId);
  }
}
