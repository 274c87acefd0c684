/*
 * Produces MusicBrowseUiPortImpl objects from an Android Context and a Gson instance. Both are
 * held as providers and resolved at get() time, and then newInstance() calls the constructor.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicBrowseUiPortImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider gsonProvider;

  private MusicBrowseUiPortImpl_Factory(Provider contextProvider,
      Provider gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MusicBrowseUiPortImpl get() {
    // Context is resolved before Gson, matching the constructor's parameter order; every call
    // yields a new port object.
    return newInstance((Context) contextProvider.get(), (Gson) gsonProvider.get());
  }

  public static MusicBrowseUiPortImpl_Factory create(Provider contextProvider,
      Provider gsonProvider) {
    return new MusicBrowseUiPortImpl_Factory(contextProvider, gsonProvider);
  }

  public static MusicBrowseUiPortImpl newInstance(Context context, Gson gson) {
    return new MusicBrowseUiPortImpl(context, gson);
  }
}
