/*
 * Builds MovieDetailViewModel from two injected dependencies, a TheaterMediaStore and a
 * MediaDetailTrailerUrlResolver, plus a media id and a media type from the caller. get asks each
 * provider once per call, casts both results, and passes everything to newInstance, which holds
 * the constructor call. The order is store, resolver, id, type.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaStore;
import com.soltetec.diskpanda.feature.theater.impl.bridge.MediaDetailTrailerUrlResolver;

import dagger.internal.Provider;

public final class MovieDetailViewModel_Factory {
  /**
   * Both providers are read only inside get, so neither dependency is resolved until a view model
   * is built.
   */
  private final Provider storeProvider;

  private final Provider trailerUrlResolverProvider;

  private MovieDetailViewModel_Factory(Provider storeProvider, Provider trailerUrlResolverProvider) {
    this.storeProvider = storeProvider;
    this.trailerUrlResolverProvider = trailerUrlResolverProvider;
  }

  public MovieDetailViewModel get(String mediaId, String mediaType) {
    return newInstance((TheaterMediaStore) storeProvider.get(),
        (MediaDetailTrailerUrlResolver) trailerUrlResolverProvider.get(), mediaId, mediaType);
  }

  public static MovieDetailViewModel_Factory create(Provider storeProvider,
      Provider trailerUrlResolverProvider) {
    return new MovieDetailViewModel_Factory(storeProvider, trailerUrlResolverProvider);
  }

  public static MovieDetailViewModel newInstance(TheaterMediaStore store,
      MediaDetailTrailerUrlResolver trailerUrlResolver, String mediaId, String mediaType) {
    return new MovieDetailViewModel(store, trailerUrlResolver, mediaId, mediaType);
  }
}
