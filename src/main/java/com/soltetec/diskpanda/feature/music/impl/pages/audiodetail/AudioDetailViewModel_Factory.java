/*
 * Builds AudioDetailViewModel instances from a prefix chosen by the caller and a store taken from
 * a Dagger provider. create keeps the provider, and get joins the two.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailStore;

import dagger.internal.Provider;

public final class AudioDetailViewModel_Factory {
  private final Provider storeProvider;

  private AudioDetailViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static AudioDetailViewModel_Factory create(Provider storeProvider) {
    return new AudioDetailViewModel_Factory(storeProvider);
  }

  public static AudioDetailViewModel newInstance(String prefix, AudioDetailStore store) {
    return new AudioDetailViewModel(prefix, store);
  }

  /**
   * Asks storeProvider for a store on every call and casts the result to AudioDetailStore before
   * building the view model.
   */
  public AudioDetailViewModel get(String prefix) {
    return newInstance(prefix, (AudioDetailStore) storeProvider.get());
  }
}
