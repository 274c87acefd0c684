/*
 * Creates MovieListCoverPickerResultStoreImpl objects for Dagger with no dependencies; get()
 * builds a new store per call, while create() always returns one shared factory.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import dagger.internal.Factory;

public final class MovieListCoverPickerResultStoreImpl_Factory implements Factory {
  @Override
  public MovieListCoverPickerResultStoreImpl get() {
    return newInstance();
  }

  public static MovieListCoverPickerResultStoreImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MovieListCoverPickerResultStoreImpl newInstance() {
    return new MovieListCoverPickerResultStoreImpl();
  }

  /**
   * The JVM initializes this holder only on first access, so INSTANCE is created lazily and
   * exactly once.
   */
  public static final class InstanceHolder {
    static final MovieListCoverPickerResultStoreImpl_Factory INSTANCE = new MovieListCoverPickerResultStoreImpl_Factory();

    private InstanceHolder() {}
  }
}
