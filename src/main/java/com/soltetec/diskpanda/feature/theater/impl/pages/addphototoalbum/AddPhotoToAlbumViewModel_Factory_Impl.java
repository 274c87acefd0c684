/*
 * Adapts AddPhotoToAlbumViewModel_Factory to the view model's own Factory interface, so code that
 * holds only that interface can pass an album id and get a view model back. Both static methods
 * wrap a new adapter in an InstanceFactory, giving a provider that returns that same adapter on
 * every get; they differ only in declared provider type.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class AddPhotoToAlbumViewModel_Factory_Impl implements AddPhotoToAlbumViewModel.Factory {
  private final AddPhotoToAlbumViewModel_Factory delegateFactory;

  public AddPhotoToAlbumViewModel_Factory_Impl(AddPhotoToAlbumViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddPhotoToAlbumViewModel create(String albumId) {
    return delegateFactory.get(albumId);
  }

  public static Provider<AddPhotoToAlbumViewModel.Factory> create(
      AddPhotoToAlbumViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddPhotoToAlbumViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AddPhotoToAlbumViewModel.Factory> createFactoryProvider(
      AddPhotoToAlbumViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddPhotoToAlbumViewModel_Factory_Impl(delegateFactory));
  }
}
