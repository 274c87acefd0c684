/*
 * Adapts TvShowDetailViewModel_Factory to the view model's Factory interface, so that the
 * requester supplies mediaType, mediaId and title. create forwards all three unchanged to the
 * delegate's get. The static methods wrap a new adapter in an InstanceFactory.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class TvShowDetailViewModel_Factory_Impl implements TvShowDetailViewModel.Factory {
  private final TvShowDetailViewModel_Factory delegateFactory;

  public TvShowDetailViewModel_Factory_Impl(TvShowDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TvShowDetailViewModel create(String mediaType, String mediaId, String title) {
    return delegateFactory.get(mediaType, mediaId, title);
  }

  /**
   * Builds the same adapter as createFactoryProvider; only the declared provider type differs.
   */
  public static javax.inject.Provider<TvShowDetailViewModel.Factory> create(
      TvShowDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TvShowDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<TvShowDetailViewModel.Factory> createFactoryProvider(
      TvShowDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TvShowDetailViewModel_Factory_Impl(delegateFactory));
  }
}
