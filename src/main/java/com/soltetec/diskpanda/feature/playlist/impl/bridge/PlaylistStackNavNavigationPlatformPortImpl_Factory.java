/*
 * Supplies PlaylistStackNavNavigationPlatformPortImpl objects for Dagger, handing each one the
 * Gson instance from its provider; a new impl is built on every get().
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaylistStackNavNavigationPlatformPortImpl_Factory implements Factory {
  private final Provider gsonProvider;

  private PlaylistStackNavNavigationPlatformPortImpl_Factory(Provider gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PlaylistStackNavNavigationPlatformPortImpl get() {
    // Gson is looked up on each call, so the impl receives whatever object the Gson binding yields
    // at that moment.
    return newInstance((Gson) gsonProvider.get());
  }

  public static PlaylistStackNavNavigationPlatformPortImpl_Factory create(
      Provider gsonProvider) {
    return new PlaylistStackNavNavigationPlatformPortImpl_Factory(gsonProvider);
  }

  public static PlaylistStackNavNavigationPlatformPortImpl newInstance(Gson gson) {
    return new PlaylistStackNavNavigationPlatformPortImpl(gson);
  }
}
