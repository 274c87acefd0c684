package com.soltetec.diskpanda.feature.music.impl.bridge;

import android.content.Context;

import com.google.gson.Gson;

import hq.e_2;

/**
 * Each get call asks both providers again and builds a fresh MusicBrowseUiPortImpl; nothing is
 * cached here.
 */
public final class MusicBrowseUiPortImpl_Factory implements e_2 {
  private final e_2 contextProvider;

  private final e_2 gsonProvider;

  private MusicBrowseUiPortImpl_Factory(e_2 contextProvider,
      e_2 gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MusicBrowseUiPortImpl get() {
    // Context is resolved before Gson, matching the constructor's parameter order.
    return newInstance((Context) contextProvider.get(), (Gson) gsonProvider.get());
  }

  public static MusicBrowseUiPortImpl_Factory create(e_2 contextProvider,
      e_2 gsonProvider) {
    return new MusicBrowseUiPortImpl_Factory(contextProvider, gsonProvider);
  }

  public static MusicBrowseUiPortImpl newInstance(Context context, Gson gson) {
    return new MusicBrowseUiPortImpl(context, gson);
  }
}
