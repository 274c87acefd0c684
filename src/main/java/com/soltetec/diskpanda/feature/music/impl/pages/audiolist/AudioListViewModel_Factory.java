/*
 * Builds AudioListViewModel instances by pairing a caller-supplied AudioListNavKey with an
 * AudioListStore and an Android Context taken from two providers. create wires the providers once,
 * and get then resolves both of them on every call.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiolist;

import android.content.Context;

import com.soltetec.diskpanda.feature.music.api.bridge.AudioListStore;
import com.soltetec.diskpanda.feature.music.api.navigation.AudioListNavKey;

import dagger.internal.Provider;

public final class AudioListViewModel_Factory {
  /**
   * Raw provider whose result is cast to AudioListStore in get, so a value of any other type fails
   * there with ClassCastException.
   */
  private final Provider storeProvider;

  private final Provider contextProvider;

  private AudioListViewModel_Factory(Provider storeProvider,
      Provider contextProvider) {
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  public AudioListViewModel get(AudioListNavKey navKey) {
    return newInstance(navKey, (AudioListStore) storeProvider.get(), (Context) contextProvider.get());
  }

  public static AudioListViewModel_Factory create(Provider storeProvider,
      Provider contextProvider) {
    return new AudioListViewModel_Factory(storeProvider, contextProvider);
  }

  public static AudioListViewModel newInstance(AudioListNavKey navKey, AudioListStore store,
      Context context) {
    return new AudioListViewModel(navKey, store, context);
  }
}
