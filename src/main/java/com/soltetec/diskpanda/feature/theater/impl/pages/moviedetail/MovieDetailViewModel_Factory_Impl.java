package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import hq.c_2;
import hq.e_2;

import yq.a_2;

/**
 * Exposes only the media id and type arguments to callers.
 */
public final class MovieDetailViewModel_Factory_Impl implements MovieDetailViewModel.Factory {
  private final MovieDetailViewModel_Factory delegateFactory;

  public MovieDetailViewModel_Factory_Impl(MovieDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MovieDetailViewModel create(String mediaId, String mediaType) {
    return delegateFactory.get(mediaId, mediaType);
  }

  /**
   * Same wrapper as createFactoryProvider, typed as a_2.
   */
  public static a_2 create(MovieDetailViewModel_Factory delegateFactory) {
    return new c_2(new MovieDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static e_2 createFactoryProvider(MovieDetailViewModel_Factory delegateFactory) {
    return new c_2(new MovieDetailViewModel_Factory_Impl(delegateFactory));
  }
}
