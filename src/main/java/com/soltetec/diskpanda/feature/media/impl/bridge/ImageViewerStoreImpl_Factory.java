/*
 * Builds ImageViewerStoreImpl from an ImageViewerHostPort provider, resolving it on each get and
 * handing it to newInstance.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.ImageViewerHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageViewerStoreImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private ImageViewerStoreImpl_Factory(Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public ImageViewerStoreImpl get() {
    // Every call yields a new store. The raw provider's value is type-checked only by this cast.
    return newInstance((ImageViewerHostPort) hostPortProvider.get());
  }

  public static ImageViewerStoreImpl_Factory create(
      Provider hostPortProvider) {
    return new ImageViewerStoreImpl_Factory(hostPortProvider);
  }

  public static ImageViewerStoreImpl newInstance(ImageViewerHostPort hostPort) {
    return new ImageViewerStoreImpl(hostPort);
  }
}
