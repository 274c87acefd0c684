package com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist;

import hq.c_2;
import hq.e_2;

import yq.a_2;

/**
 * Wraps the delegate so callers supply only the genre id.
 */
public final class GenreMediaListViewModel_Factory_Impl implements GenreMediaListViewModel.Factory {
  private final GenreMediaListViewModel_Factory delegateFactory;

  public GenreMediaListViewModel_Factory_Impl(GenreMediaListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GenreMediaListViewModel create(String genreId) {
    return delegateFactory.get(genreId);
  }

  /**
   * Both factories return the same kind of c_2 wrapper under different static types.
   */
  public static a_2 create(GenreMediaListViewModel_Factory delegateFactory) {
    return new c_2(new GenreMediaListViewModel_Factory_Impl(delegateFactory));
  }

  public static e_2 createFactoryProvider(GenreMediaListViewModel_Factory delegateFactory) {
    return new c_2(new GenreMediaListViewModel_Factory_Impl(delegateFactory));
  }
}
