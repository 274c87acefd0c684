/*
 * Builds MusicFileMoreViewModel instances that need a navigation key known only at call time, plus
 * a MusicFileMoreStore drawn from a Dagger Provider. create wraps the provider, get pulls a store
 * on each call, and newInstance runs the constructor with both.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreStore;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicFileMoreNavKey;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicFileMoreViewModel_Factory {
  private final Provider<MusicFileMoreStore> storeProvider;

  private MusicFileMoreViewModel_Factory(Provider<MusicFileMoreStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  // The provider is asked for a store on every call, so whether two view models share a store
  // depends on how that provider is scoped.
  public MusicFileMoreViewModel get(MusicFileMoreNavKey navKey) {
    return newInstance(navKey, storeProvider.get());
  }

  public static MusicFileMoreViewModel_Factory create(
      Provider<MusicFileMoreStore> storeProvider) {
    return new MusicFileMoreViewModel_Factory(storeProvider);
  }

  // Static path that bypasses the provider, for callers that already hold a store.
  public static MusicFileMoreViewModel newInstance(MusicFileMoreNavKey navKey,
      MusicFileMoreStore store) {
    return new MusicFileMoreViewModel(navKey, store);
  }
}
