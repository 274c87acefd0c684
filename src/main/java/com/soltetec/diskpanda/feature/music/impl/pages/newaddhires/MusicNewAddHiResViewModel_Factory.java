/*
 * Builds MusicNewAddHiResViewModel instances from a caller-supplied libraryType plus a store and a
 * Context drawn from two providers. The providers are fixed at creation, while libraryType varies
 * per call.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires;

import android.content.Context;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResStore;

import dagger.internal.Provider;

public final class MusicNewAddHiResViewModel_Factory {
  private final Provider storeProvider;

  private final Provider contextProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private MusicNewAddHiResViewModel_Factory(Provider storeProvider, Provider contextProvider) {
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  public static MusicNewAddHiResViewModel_Factory create(Provider storeProvider,
      Provider contextProvider) {
    return new MusicNewAddHiResViewModel_Factory(storeProvider, contextProvider);
  }

  public static MusicNewAddHiResViewModel newInstance(String libraryType,
      MusicNewAddHiResStore store, Context context) {
    return new MusicNewAddHiResViewModel(libraryType, store, context);
  }

  /**
   * Asks both providers again on every call and always constructs a new view model.
   */
  public MusicNewAddHiResViewModel get(String libraryType) {
    return newInstance(libraryType, (MusicNewAddHiResStore) storeProvider.get(),
        (Context) contextProvider.get());
  }
}
