/*
 * Builds AddPhotoToAlbumStoreImpl objects for Dagger around an AddPhotoToAlbumHostPort held behind
 * a provider. create wraps the provider, and get resolves a host port on each call and hands it to
 * newInstance. newInstance calls the store constructor directly, which also lets callers skip the
 * provider.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoToAlbumHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddPhotoToAlbumStoreImpl_Factory implements Factory<AddPhotoToAlbumStoreImpl> {
  private final Provider<AddPhotoToAlbumHostPort> hostPortProvider;

  private AddPhotoToAlbumStoreImpl_Factory(Provider<AddPhotoToAlbumHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public AddPhotoToAlbumStoreImpl get() {
    return newInstance(hostPortProvider.get());
  }

  public static AddPhotoToAlbumStoreImpl_Factory create(
      Provider<AddPhotoToAlbumHostPort> hostPortProvider) {
    return new AddPhotoToAlbumStoreImpl_Factory(hostPortProvider);
  }

  public static AddPhotoToAlbumStoreImpl newInstance(AddPhotoToAlbumHostPort hostPort) {
    return new AddPhotoToAlbumStoreImpl(hostPort);
  }
}
