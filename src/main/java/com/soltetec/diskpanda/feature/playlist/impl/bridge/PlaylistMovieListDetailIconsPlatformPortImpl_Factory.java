/*
 * Supplies PlaylistMovieListDetailIconsPlatformPortImpl objects for Dagger, each wrapping a
 * PlaylistMovieListDetailIconsHostPort obtained from its provider. get() resolves the host port on
 * every call, casts it from the raw provider result and passes it to the constructor through
 * newInstance().
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMovieListDetailIconsHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaylistMovieListDetailIconsPlatformPortImpl_Factory implements Factory {
  private final Provider iconsHostPortProvider;

  private PlaylistMovieListDetailIconsPlatformPortImpl_Factory(
      Provider iconsHostPortProvider) {
    this.iconsHostPortProvider = iconsHostPortProvider;
  }

  @Override
  public PlaylistMovieListDetailIconsPlatformPortImpl get() {
    // A ClassCastException here means the provider yields something other than the host port type.
    return newInstance((PlaylistMovieListDetailIconsHostPort) iconsHostPortProvider.get());
  }

  public static PlaylistMovieListDetailIconsPlatformPortImpl_Factory create(
      Provider iconsHostPortProvider) {
    return new PlaylistMovieListDetailIconsPlatformPortImpl_Factory(iconsHostPortProvider);
  }

  public static PlaylistMovieListDetailIconsPlatformPortImpl newInstance(
      PlaylistMovieListDetailIconsHostPort iconsHostPort) {
    return new PlaylistMovieListDetailIconsPlatformPortImpl(iconsHostPort);
  }
}
