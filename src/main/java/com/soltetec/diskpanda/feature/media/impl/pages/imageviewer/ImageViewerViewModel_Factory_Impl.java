/*
 * Exposes ImageViewerViewModel_Factory through the ImageViewerViewModel.Factory interface. create
 * forwards its two arguments unchanged to the delegate's get.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.imageviewer;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ImageViewerViewModel_Factory_Impl implements ImageViewerViewModel.Factory {
  private final ImageViewerViewModel_Factory delegateFactory;

  public ImageViewerViewModel_Factory_Impl(ImageViewerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ImageViewerViewModel create(String seriesId, String path) {
    return delegateFactory.get(seriesId, path);
  }

  /**
   * Both static helpers wrap a fresh adapter in an InstanceFactory that returns it from each get.
   * Only the declared provider type differs.
   */
  public static javax.inject.Provider create(ImageViewerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ImageViewerViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(ImageViewerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ImageViewerViewModel_Factory_Impl(delegateFactory));
  }
}
