/*
 * Builds EditAudioDetailViewModel instances from a prefixId chosen by the caller and an
 * AudioDetailStore taken from a Dagger provider. create keeps the provider, and get joins the two.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailStore;

import dagger.internal.Provider;

public final class EditAudioDetailViewModel_Factory {
  private final Provider storeProvider;

  private EditAudioDetailViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static EditAudioDetailViewModel_Factory create(Provider storeProvider) {
    return new EditAudioDetailViewModel_Factory(storeProvider);
  }

  public static EditAudioDetailViewModel newInstance(String prefixId, AudioDetailStore store) {
    return new EditAudioDetailViewModel(prefixId, store);
  }

  /**
   * Asks storeProvider for a store on every call and casts the result to AudioDetailStore before
   * building the view model.
   */
  public EditAudioDetailViewModel get(String prefixId) {
    return newInstance(prefixId, (AudioDetailStore) storeProvider.get());
  }
}
