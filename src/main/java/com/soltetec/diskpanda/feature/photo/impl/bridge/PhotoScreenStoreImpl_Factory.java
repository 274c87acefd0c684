/*
 * Creates PhotoScreenStoreImpl with a PhotoTransferStatusPort as its only dependency. Get reads
 * the provider each time and newInstance calls the constructor. Which port implementation arrives
 * is chosen by the binding behind the provider.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoTransferStatusPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoScreenStoreImpl_Factory implements Factory<PhotoScreenStoreImpl> {
  private final Provider<PhotoTransferStatusPort> photoTransferStatusPortProvider;

  private PhotoScreenStoreImpl_Factory(
      Provider<PhotoTransferStatusPort> photoTransferStatusPortProvider) {
    this.photoTransferStatusPortProvider = photoTransferStatusPortProvider;
  }

  @Override
  public PhotoScreenStoreImpl get() {
    // A new store is built on every get call; any sharing has to come from scoping outside this
    // factory.
    return newInstance(photoTransferStatusPortProvider.get());
  }

  public static PhotoScreenStoreImpl_Factory create(
      Provider<PhotoTransferStatusPort> photoTransferStatusPortProvider) {
    return new PhotoScreenStoreImpl_Factory(photoTransferStatusPortProvider);
  }

  public static PhotoScreenStoreImpl newInstance(
      PhotoTransferStatusPort photoTransferStatusPort) {
    return new PhotoScreenStoreImpl(photoTransferStatusPort);
  }
}
