package com.soltetec.diskpanda.feature.photo.impl.pages.allphotos;

import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics;
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoGalleryStore;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCacheRevalidation;

import hq.e_2;

/**
 * Builds an AllPhotosViewModel; same wiring as the video factory, but with a gallery store.
 */
public final class AllPhotosViewModel_Factory implements e_2 {
  private final e_2 storeProvider;

  private final e_2 revalidationProvider;

  private final e_2 metricsProvider;

  private AllPhotosViewModel_Factory(e_2 storeProvider,
      e_2 revalidationProvider,
      e_2 metricsProvider) {
    this.storeProvider = storeProvider;
    this.revalidationProvider = revalidationProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public AllPhotosViewModel get() {
    // Casts fail at call time if a provider yields the wrong type.
    return newInstance((PhotoGalleryStore) storeProvider.get(),
        (PhotoCacheRevalidation) revalidationProvider.get(),
        (PageCacheMetrics) metricsProvider.get());
  }

  public static AllPhotosViewModel_Factory create(e_2 storeProvider,
      e_2 revalidationProvider,
      e_2 metricsProvider) {
    return new AllPhotosViewModel_Factory(storeProvider, revalidationProvider, metricsProvider);
  }

  /**
   * Direct construction for callers that already hold the dependencies.
   */
  public static AllPhotosViewModel newInstance(PhotoGalleryStore store,
      PhotoCacheRevalidation revalidation, PageCacheMetrics metrics) {
    return new AllPhotosViewModel(store, revalidation, metrics);
  }
}
