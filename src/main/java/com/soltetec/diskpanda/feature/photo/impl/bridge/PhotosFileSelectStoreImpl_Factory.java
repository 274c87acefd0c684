/*
 * Produces PhotosFileSelectStoreImpl from a PhotoHomeFileListPort, the same port type that
 * PhotoGalleryStoreImpl_Factory requests. Whether the two stores get one shared port depends on
 * the provider's binding. Get reads the provider on every call, and newInstance runs the
 * constructor.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoHomeFileListPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotosFileSelectStoreImpl_Factory implements Factory<PhotosFileSelectStoreImpl> {
  private final Provider<PhotoHomeFileListPort> photoHomeFileListPortProvider;

  private PhotosFileSelectStoreImpl_Factory(
      Provider<PhotoHomeFileListPort> photoHomeFileListPortProvider) {
    this.photoHomeFileListPortProvider = photoHomeFileListPortProvider;
  }

  @Override
  public PhotosFileSelectStoreImpl get() {
    return newInstance(photoHomeFileListPortProvider.get());
  }

  public static PhotosFileSelectStoreImpl_Factory create(
      Provider<PhotoHomeFileListPort> photoHomeFileListPortProvider) {
    return new PhotosFileSelectStoreImpl_Factory(photoHomeFileListPortProvider);
  }

  public static PhotosFileSelectStoreImpl newInstance(
      PhotoHomeFileListPort photoHomeFileListPort) {
    return new PhotosFileSelectStoreImpl(photoHomeFileListPort);
  }
}
