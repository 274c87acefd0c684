/*
 * Builds MusicChooseFilesUiPortImpl objects from a Gson instance that a provider supplies and that
 * is resolved only inside get().
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicChooseFilesUiPortImpl_Factory implements Factory {
  private final Provider gsonProvider;

  private MusicChooseFilesUiPortImpl_Factory(Provider gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MusicChooseFilesUiPortImpl get() {
    // Each call reads the provider again and returns a distinct port; create() never touches the
    // provider, so the factory can be wired before any Gson instance is resolved.
    return newInstance((Gson) gsonProvider.get());
  }

  public static MusicChooseFilesUiPortImpl_Factory create(Provider gsonProvider) {
    return new MusicChooseFilesUiPortImpl_Factory(gsonProvider);
  }

  public static MusicChooseFilesUiPortImpl newInstance(Gson gson) {
    return new MusicChooseFilesUiPortImpl(gson);
  }
}
