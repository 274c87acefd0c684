/*
 * Builds AllVideosViewModel instances from three Dagger providers. create stores the providers,
 * and each get call draws a gallery store, a cache revalidation object and a metrics object from
 * them, then passes these to newInstance. newInstance can also be called directly when the three
 * dependencies are already available.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.allvideos;

import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics;
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoGalleryStore;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCacheRevalidation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllVideosViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private final Provider revalidationProvider;

  private final Provider metricsProvider;

  private AllVideosViewModel_Factory(Provider storeProvider,
      Provider revalidationProvider,
      Provider metricsProvider) {
    this.storeProvider = storeProvider;
    this.revalidationProvider = revalidationProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public AllVideosViewModel get() {
    // Each raw provider result is cast, so a provider bound to an unexpected type throws
    // ClassCastException here. All three providers are queried again on every get, and the
    // providers' scoping decides whether the same objects come back.
    return newInstance((PhotoGalleryStore) storeProvider.get(),
        (PhotoCacheRevalidation) revalidationProvider.get(),
        (PageCacheMetrics) metricsProvider.get());
  }

  public static AllVideosViewModel_Factory create(Provider storeProvider,
      Provider revalidationProvider,
      Provider metricsProvider) {
    return new AllVideosViewModel_Factory(storeProvider, revalidationProvider, metricsProvider);
  }

  public static AllVideosViewModel newInstance(PhotoGalleryStore store,
      PhotoCacheRevalidation revalidation, PageCacheMetrics metrics) {
    return new AllVideosViewModel(store, revalidation, metrics);
  }
}
