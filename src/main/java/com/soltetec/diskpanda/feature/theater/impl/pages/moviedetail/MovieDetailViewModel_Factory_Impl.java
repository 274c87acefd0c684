/*
 * Adapts MovieDetailViewModel_Factory to the MovieDetailViewModel.Factory interface; create
 * forwards the media id and type, in that order, to the delegate's get. Each static method wraps a
 * new adapter in an InstanceFactory, which returns that same adapter on every get.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class MovieDetailViewModel_Factory_Impl implements MovieDetailViewModel.Factory {
  private final MovieDetailViewModel_Factory delegateFactory;

  public MovieDetailViewModel_Factory_Impl(MovieDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MovieDetailViewModel create(String mediaId, String mediaType) {
    return delegateFactory.get(mediaId, mediaType);
  }

  public static javax.inject.Provider create(MovieDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MovieDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(MovieDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MovieDetailViewModel_Factory_Impl(delegateFactory));
  }
}
