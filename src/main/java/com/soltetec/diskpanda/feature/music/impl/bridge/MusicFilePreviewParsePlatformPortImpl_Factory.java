/*
 * Supplies MusicFilePreviewParsePlatformPortImpl objects built around a Gson taken from a
 * provider. create only stores the provider, so the Gson is looked up lazily.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicFilePreviewParsePlatformPortImpl_Factory implements Factory {
  private final Provider gsonProvider;

  private MusicFilePreviewParsePlatformPortImpl_Factory(Provider gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MusicFilePreviewParsePlatformPortImpl get() {
    // Each call builds a new port object. Any sharing of instances must come from whatever wraps
    // this factory.
    return newInstance((Gson) gsonProvider.get());
  }

  public static MusicFilePreviewParsePlatformPortImpl_Factory create(Provider gsonProvider) {
    return new MusicFilePreviewParsePlatformPortImpl_Factory(gsonProvider);
  }

  public static MusicFilePreviewParsePlatformPortImpl newInstance(Gson gson) {
    return new MusicFilePreviewParsePlatformPortImpl(gson);
  }
}
