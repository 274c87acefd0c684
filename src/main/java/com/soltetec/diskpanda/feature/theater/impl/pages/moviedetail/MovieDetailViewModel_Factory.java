package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaStore;
import com.soltetec.diskpanda.feature.theater.impl.bridge.MediaDetailTrailerUrlResolver;

import hq.e_2;

/**
 * Builds a movie detail view model. The store and trailer resolver come from providers, and the
 * media id and type are supplied at runtime.
 */
public final class MovieDetailViewModel_Factory {
  private final e_2 storeProvider;

  private final e_2 trailerUrlResolverProvider;

  private MovieDetailViewModel_Factory(e_2 storeProvider, e_2 trailerUrlResolverProvider) {
    this.storeProvider = storeProvider;
    this.trailerUrlResolverProvider = trailerUrlResolverProvider;
  }

  public MovieDetailViewModel get(String mediaId, String mediaType) {
    // Both providers are asked for new values on each call, and each value is cast to its expected
    // type.
    return newInstance((TheaterMediaStore) storeProvider.get(),
        (MediaDetailTrailerUrlResolver) trailerUrlResolverProvider.get(), mediaId, mediaType);
  }

  public static MovieDetailViewModel_Factory create(e_2 storeProvider,
      e_2 trailerUrlResolverProvider) {
    return new MovieDetailViewModel_Factory(storeProvider, trailerUrlResolverProvider);
  }

  public static MovieDetailViewModel newInstance(TheaterMediaStore store,
      MediaDetailTrailerUrlResolver trailerUrlResolver, String mediaId, String mediaType) {
    return new MovieDetailViewModel(store, trailerUrlResolver, mediaId, mediaType);
  }
}
