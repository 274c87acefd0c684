/*
 * Builds MovieListRefreshPortImpl objects for Dagger; the impl takes no dependencies, so get()
 * just constructs a new one each call.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import dagger.internal.Factory;

public final class MovieListRefreshPortImpl_Factory implements Factory {
  @Override
  public MovieListRefreshPortImpl get() {
    return newInstance();
  }

  /**
   * Returns the single factory kept in the holder, which can be shared because it has no fields.
   */
  public static MovieListRefreshPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MovieListRefreshPortImpl newInstance() {
    return new MovieListRefreshPortImpl();
  }

  public static final class InstanceHolder {
    static final MovieListRefreshPortImpl_Factory INSTANCE = new MovieListRefreshPortImpl_Factory();

    private InstanceHolder() {}
  }
}
