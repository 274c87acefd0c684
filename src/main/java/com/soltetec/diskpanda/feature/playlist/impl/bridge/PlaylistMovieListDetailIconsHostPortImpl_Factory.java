/*
 * Builds PlaylistMovieListDetailIconsHostPortImpl objects for Dagger; with no dependencies, get()
 * simply constructs a fresh impl.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import dagger.internal.Factory;

public final class PlaylistMovieListDetailIconsHostPortImpl_Factory implements Factory {
  @Override
  public PlaylistMovieListDetailIconsHostPortImpl get() {
    return newInstance();
  }

  /**
   * Hands out the one factory kept in InstanceHolder, created when that class is first
   * initialized.
   */
  public static PlaylistMovieListDetailIconsHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaylistMovieListDetailIconsHostPortImpl newInstance() {
    return new PlaylistMovieListDetailIconsHostPortImpl();
  }

  public static final class InstanceHolder {
    static final PlaylistMovieListDetailIconsHostPortImpl_Factory INSTANCE = new PlaylistMovieListDetailIconsHostPortImpl_Factory();

    private InstanceHolder() {}
  }
}
