/*
 * Creates TvShowDetailViewModel by combining an injected store and trailer URL resolver with three
 * strings given at call time. get asks both providers for a value on each call and forwards
 * everything to newInstance. newInstance calls the constructor in the order store, resolver,
 * mediaType, mediaId, title.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaStore;
import com.soltetec.diskpanda.feature.theater.impl.bridge.MediaDetailTrailerUrlResolver;

import dagger.internal.Provider;

public final class TvShowDetailViewModel_Factory {
  private final Provider<TheaterMediaStore> storeProvider;

  private final Provider<MediaDetailTrailerUrlResolver> trailerUrlResolverProvider;

  private TvShowDetailViewModel_Factory(Provider<TheaterMediaStore> storeProvider,
      Provider<MediaDetailTrailerUrlResolver> trailerUrlResolverProvider) {
    this.storeProvider = storeProvider;
    this.trailerUrlResolverProvider = trailerUrlResolverProvider;
  }

  public static TvShowDetailViewModel_Factory create(Provider<TheaterMediaStore> storeProvider,
      Provider<MediaDetailTrailerUrlResolver> trailerUrlResolverProvider) {
    return new TvShowDetailViewModel_Factory(storeProvider, trailerUrlResolverProvider);
  }

  public static TvShowDetailViewModel newInstance(TheaterMediaStore store,
      MediaDetailTrailerUrlResolver trailerUrlResolver, String mediaType, String mediaId,
      String title) {
    return new TvShowDetailViewModel(store, trailerUrlResolver, mediaType, mediaId, title);
  }

  /**
   * The three strings are positional and share a type, so swapping mediaId and title at a call
   * site still compiles and builds a view model with the values exchanged.
   */
  public TvShowDetailViewModel get(String mediaType, String mediaId, String title) {
    return newInstance(storeProvider.get(), trailerUrlResolverProvider.get(), mediaType, mediaId, title);
  }
}
