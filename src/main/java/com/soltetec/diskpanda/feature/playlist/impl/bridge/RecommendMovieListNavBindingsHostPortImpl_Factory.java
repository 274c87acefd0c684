/*
 * Dagger factory for a type with a no-argument constructor, so it needs no providers. create
 * always returns the single shared factory, while get and newInstance build a new host port on
 * each call.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import dagger.internal.Factory;

public final class RecommendMovieListNavBindingsHostPortImpl_Factory implements Factory<RecommendMovieListNavBindingsHostPortImpl> {
  @Override
  public RecommendMovieListNavBindingsHostPortImpl get() {
    return newInstance();
  }

  public static RecommendMovieListNavBindingsHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendMovieListNavBindingsHostPortImpl newInstance() {
    return new RecommendMovieListNavBindingsHostPortImpl();
  }

  /**
   * The JVM initializes this holder class only when create first touches INSTANCE, so the shared
   * factory is made lazily.
   */
  public static final class InstanceHolder {
    static final RecommendMovieListNavBindingsHostPortImpl_Factory INSTANCE = new RecommendMovieListNavBindingsHostPortImpl_Factory();

    private InstanceHolder() {}
  }
}
