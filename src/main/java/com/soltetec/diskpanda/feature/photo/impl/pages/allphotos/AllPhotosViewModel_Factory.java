/*
 * Builds AllPhotosViewModel instances from three Dagger providers. create stores the providers,
 * and each get call fetches a gallery store, a cache revalidation object and a metrics object,
 * then hands them to newInstance. Callers that already hold these dependencies can call
 * newInstance directly instead.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.allphotos;

import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics;
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoGalleryStore;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCacheRevalidation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllPhotosViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private final Provider revalidationProvider;

  private final Provider metricsProvider;

  private AllPhotosViewModel_Factory(Provider storeProvider,
      Provider revalidationProvider,
      Provider metricsProvider) {
    this.storeProvider = storeProvider;
    this.revalidationProvider = revalidationProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public AllPhotosViewModel get() {
    // The raw providers' results are cast to their expected types, so a mismatched binding
    // surfaces as a ClassCastException. The dependencies are fetched again on each get; any
    // sharing between instances comes from the providers' own scoping.
    return newInstance((PhotoGalleryStore) storeProvider.get(),
        (PhotoCacheRevalidation) revalidationProvider.get(),
        (PageCacheMetrics) metricsProvider.get());
  }

  public static AllPhotosViewModel_Factory create(Provider storeProvider,
      Provider revalidationProvider,
      Provider metricsProvider) {
    return new AllPhotosViewModel_Factory(storeProvider, revalidationProvider, metricsProvider);
  }

  public static AllPhotosViewModel newInstance(PhotoGalleryStore store,
      PhotoCacheRevalidation revalidation, PageCacheMetrics metrics) {
    return new AllPhotosViewModel(store, revalidation, metrics);
  }
}
