/*
 * Creates AlbumDetailVideoModel instances that need an AlbumDetailNavPayload supplied at call time
 * alongside injected dependencies. It holds providers for AlbumDetailStore, PhotoCacheRevalidation
 * and PageCacheMetrics. Each get resolves all three and passes them with the caller's payload to
 * newInstance. Because get takes an argument, the class does not implement Factory.
 * AlbumDetailVideoModel_Factory_Impl adapts it to AlbumDetailVideoModel.Factory.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail;

import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics;
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumDetailStore;
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCacheRevalidation;

import dagger.internal.Provider;

public final class AlbumDetailVideoModel_Factory {
  private final Provider storeProvider;

  private final Provider revalidationProvider;

  private final Provider metricsProvider;

  private AlbumDetailVideoModel_Factory(Provider storeProvider,
      Provider revalidationProvider,
      Provider metricsProvider) {
    this.storeProvider = storeProvider;
    this.revalidationProvider = revalidationProvider;
    this.metricsProvider = metricsProvider;
  }

  /**
   * The payload is forwarded unchanged as the last constructor argument. A new view model is built
   * on every call, even for an equal payload.
   */
  public AlbumDetailVideoModel get(AlbumDetailNavPayload payload) {
    // The three providers are untyped, so a mismatched binding fails here with ClassCastException.
    return newInstance((AlbumDetailStore) storeProvider.get(),
        (PhotoCacheRevalidation) revalidationProvider.get(),
        (PageCacheMetrics) metricsProvider.get(), payload);
  }

  public static AlbumDetailVideoModel_Factory create(Provider storeProvider,
      Provider revalidationProvider,
      Provider metricsProvider) {
    return new AlbumDetailVideoModel_Factory(storeProvider, revalidationProvider, metricsProvider);
  }

  public static AlbumDetailVideoModel newInstance(AlbumDetailStore store,
      PhotoCacheRevalidation revalidation, PageCacheMetrics metrics,
      AlbumDetailNavPayload payload) {
    return new AlbumDetailVideoModel(store, revalidation, metrics, payload);
  }
}
