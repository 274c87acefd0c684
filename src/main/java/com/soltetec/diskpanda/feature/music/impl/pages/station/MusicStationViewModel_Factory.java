/*
 * Builds MusicStationViewModel instances for the dependency graph. get pulls a store and a context
 * from the two providers on every call and hands them to newInstance, which calls the constructor
 * directly.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station;

import android.content.Context;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationStore;

import dagger.internal.Provider;

@SuppressWarnings("all")
public final class MusicStationViewModel_Factory implements Provider<MusicStationViewModel> {
  private final Provider<MusicStationStore> storeProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only through create.
   */
  private MusicStationViewModel_Factory(Provider<MusicStationStore> storeProvider,
      Provider<Context> contextProvider) {
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicStationViewModel get() {
    // Each call builds a new view model, and whether the store and context are shared depends on
    // what the providers return.
    return newInstance(storeProvider.get(), contextProvider.get());
  }

  public static MusicStationViewModel_Factory create(Provider<MusicStationStore> storeProvider,
      Provider<Context> contextProvider) {
    return new MusicStationViewModel_Factory(storeProvider, contextProvider);
  }

  public static MusicStationViewModel newInstance(MusicStationStore store, Context context) {
    return new MusicStationViewModel(store, context);
  }
}
