package com.soltetec.diskpanda.feature.media.impl.pages.imageviewer;

import hq.c_2;
import hq.e_2;

public final class ImageViewerViewModel_Factory_Impl implements ImageViewerViewModel.Factory {
  private final ImageViewerViewModel_Factory delegateFactory;

  public ImageViewerViewModel_Factory_Impl(ImageViewerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ImageViewerViewModel create(String seriesId, String path) {
    // The store is filled in by the delegate; callers pass only the assisted arguments.
    return delegateFactory.get(seriesId, path);
  }

  public static yq.a_2 create(ImageViewerViewModel_Factory delegateFactory) {
    // Wraps the impl in a c_2 provider and returns it typed as yq.a_2; createFactoryProvider
    // builds the same object.
    return new c_2(new ImageViewerViewModel_Factory_Impl(delegateFactory));
  }

  public static e_2 createFactoryProvider(ImageViewerViewModel_Factory delegateFactory) {
    return new c_2(new ImageViewerViewModel_Factory_Impl(delegateFactory));
  }
}
