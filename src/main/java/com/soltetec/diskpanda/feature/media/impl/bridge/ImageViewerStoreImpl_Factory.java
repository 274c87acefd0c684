package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.ImageViewerHostPort;

import hq.e_2;

/**
 * Builds ImageViewerStoreImpl around an ImageViewerHostPort taken from the held e_2.
 */
public final class ImageViewerStoreImpl_Factory implements e_2 {
  private final e_2 hostPortProvider;

  private ImageViewerStoreImpl_Factory(e_2 hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public ImageViewerStoreImpl get() {
    // A wrong type from the e_2 fails this cast at get time, not when the factory is created.
    return newInstance((ImageViewerHostPort) hostPortProvider.get());
  }

  public static ImageViewerStoreImpl_Factory create(
      e_2 hostPortProvider) {
    return new ImageViewerStoreImpl_Factory(hostPortProvider);
  }

  public static ImageViewerStoreImpl newInstance(ImageViewerHostPort hostPort) {
    return new ImageViewerStoreImpl(hostPort);
  }
}
