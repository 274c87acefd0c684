/*
 * Builds PhotoGalleryStoreImpl for Dagger from two ports, PhotoHomeFileListPort and
 * PhotoGalleryRuntimePort. The factory holds one provider per port. Each get call reads both
 * providers and forwards the values to newInstance, which calls the constructor with the file-list
 * port first. Whether the store shares port instances with other objects depends only on how those
 * providers are bound.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoGalleryRuntimePort;
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoHomeFileListPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoGalleryStoreImpl_Factory implements Factory<PhotoGalleryStoreImpl> {
  private final Provider<PhotoHomeFileListPort> photoHomeFileListPortProvider;

  private final Provider<PhotoGalleryRuntimePort> photoGalleryRuntimePortProvider;

  /**
   * Only create calls this constructor.
   */
  private PhotoGalleryStoreImpl_Factory(
      Provider<PhotoHomeFileListPort> photoHomeFileListPortProvider,
      Provider<PhotoGalleryRuntimePort> photoGalleryRuntimePortProvider) {
    this.photoHomeFileListPortProvider = photoHomeFileListPortProvider;
    this.photoGalleryRuntimePortProvider = photoGalleryRuntimePortProvider;
  }

  @Override
  public PhotoGalleryStoreImpl get() {
    // Both providers are read on every call, so the factory itself caches no port value.
    return newInstance(photoHomeFileListPortProvider.get(), photoGalleryRuntimePortProvider.get());
  }

  public static PhotoGalleryStoreImpl_Factory create(
      Provider<PhotoHomeFileListPort> photoHomeFileListPortProvider,
      Provider<PhotoGalleryRuntimePort> photoGalleryRuntimePortProvider) {
    return new PhotoGalleryStoreImpl_Factory(photoHomeFileListPortProvider, photoGalleryRuntimePortProvider);
  }

  public static PhotoGalleryStoreImpl newInstance(PhotoHomeFileListPort photoHomeFileListPort,
      PhotoGalleryRuntimePort photoGalleryRuntimePort) {
    return new PhotoGalleryStoreImpl(photoHomeFileListPort, photoGalleryRuntimePort);
  }
}
