/*
 * Creates ImageViewerViewModel instances from a store taken from a Dagger provider, plus a series
 * id and path given at call time. get builds its result through newInstance.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.imageviewer;

import com.soltetec.diskpanda.feature.media.api.bridge.ImageViewerStore;

import dagger.internal.Provider;

public final class ImageViewerViewModel_Factory {
  private final Provider storeProvider;

  private ImageViewerViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public ImageViewerViewModel get(String seriesId, String path) {
    // The store is requested from the provider on every call rather than cached here.
    return newInstance((ImageViewerStore) storeProvider.get(), seriesId, path);
  }

  public static ImageViewerViewModel_Factory create(Provider storeProvider) {
    return new ImageViewerViewModel_Factory(storeProvider);
  }

  public static ImageViewerViewModel newInstance(ImageViewerStore store, String seriesId,
      String path) {
    return new ImageViewerViewModel(store, seriesId, path);
  }
}
