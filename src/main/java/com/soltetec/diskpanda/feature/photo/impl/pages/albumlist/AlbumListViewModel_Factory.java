/*
 * Builds AlbumListViewModel instances from three Dagger providers. create stores the providers,
 * and each get call asks them for a store, a cache revalidation object and a metrics object, then
 * passes these to newInstance. Code that already holds the three dependencies can call newInstance
 * directly.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumlist;

import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics;
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumListStore;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCacheRevalidation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlbumListViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private final Provider revalidationProvider;

  private final Provider metricsProvider;

  private AlbumListViewModel_Factory(Provider storeProvider,
      Provider revalidationProvider,
      Provider metricsProvider) {
    this.storeProvider = storeProvider;
    this.revalidationProvider = revalidationProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public AlbumListViewModel get() {
    // The providers are raw types, so each result is cast; a provider bound to a different type
    // fails here with ClassCastException. The providers are queried again on every get, so whether
    // instances are shared depends on how they are scoped.
    return newInstance((AlbumListStore) storeProvider.get(),
        (PhotoCacheRevalidation) revalidationProvider.get(),
        (PageCacheMetrics) metricsProvider.get());
  }

  public static AlbumListViewModel_Factory create(Provider storeProvider,
      Provider revalidationProvider,
      Provider metricsProvider) {
    return new AlbumListViewModel_Factory(storeProvider, revalidationProvider, metricsProvider);
  }

  public static AlbumListViewModel newInstance(AlbumListStore store,
      PhotoCacheRevalidation revalidation, PageCacheMetrics metrics) {
    return new AlbumListViewModel(store, revalidation, metrics);
  }
}
