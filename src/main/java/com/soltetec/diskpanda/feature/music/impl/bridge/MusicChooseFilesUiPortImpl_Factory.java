package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.google.gson.Gson;

import hq.e_2;

/**
 * Creates a new MusicChooseFilesUiPortImpl on every get call, fetching Gson from the provider each
 * time.
 */
public final class MusicChooseFilesUiPortImpl_Factory implements e_2 {
  private final e_2 gsonProvider;

  private MusicChooseFilesUiPortImpl_Factory(e_2 gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MusicChooseFilesUiPortImpl get() {
    return newInstance((Gson) gsonProvider.get());
  }

  public static MusicChooseFilesUiPortImpl_Factory create(e_2 gsonProvider) {
    return new MusicChooseFilesUiPortImpl_Factory(gsonProvider);
  }

  public static MusicChooseFilesUiPortImpl newInstance(Gson gson) {
    return new MusicChooseFilesUiPortImpl(gson);
  }
}
