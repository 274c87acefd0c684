package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.google.gson.Gson;

import hq.e_2;

/**
 * Builds a MusicFilePreviewParsePlatformPortImpl around a Gson taken fresh from its source on each
 * get().
 */
public final class MusicFilePreviewParsePlatformPortImpl_Factory implements e_2 {
  private final e_2 gsonProvider;

  private MusicFilePreviewParsePlatformPortImpl_Factory(e_2 gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MusicFilePreviewParsePlatformPortImpl get() {
    // A non-Gson value from the source fails here with ClassCastException.
    return newInstance((Gson) gsonProvider.get());
  }

  public static MusicFilePreviewParsePlatformPortImpl_Factory create(e_2 gsonProvider) {
    return new MusicFilePreviewParsePlatformPortImpl_Factory(gsonProvider);
  }

  public static MusicFilePreviewParsePlatformPortImpl newInstance(Gson gson) {
    return new MusicFilePreviewParsePlatformPortImpl(gson);
  }
}
