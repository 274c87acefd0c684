package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.google.gson.Gson;

import hq.e_2;

/**
 * Builds a PlaylistStackNavNavigationPlatformPortImpl around the Gson instance from the provider.
 */
public final class PlaylistStackNavNavigationPlatformPortImpl_Factory implements e_2 {
  private final e_2 gsonProvider;

  private PlaylistStackNavNavigationPlatformPortImpl_Factory(e_2 gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  /**
   * The provider is asked again on every get, so whether Gson is shared depends on that provider.
   */
  @Override
  public PlaylistStackNavNavigationPlatformPortImpl get() {
    return newInstance((Gson) gsonProvider.get());
  }

  public static PlaylistStackNavNavigationPlatformPortImpl_Factory create(
      e_2 gsonProvider) {
    return new PlaylistStackNavNavigationPlatformPortImpl_Factory(gsonProvider);
  }

  public static PlaylistStackNavNavigationPlatformPortImpl newInstance(Gson gson) {
    return new PlaylistStackNavNavigationPlatformPortImpl(gson);
  }
}
