/*
 * Builds ChooseAudioListCoverViewModel from a caller-given nav key plus a
 * ChooseAudioListCoverStore fetched from one provider on each get call. newInstance skips the
 * provider for callers that already hold a store.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover;

import com.soltetec.diskpanda.feature.music.api.bridge.ChooseAudioListCoverStore;
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseAudioListCoverNavKey;

import dagger.internal.Provider;

public final class ChooseAudioListCoverViewModel_Factory {
  private final Provider storeProvider;

  private ChooseAudioListCoverViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public ChooseAudioListCoverViewModel get(ChooseAudioListCoverNavKey navKey) {
    // storeProvider.get() runs on every call, so whether the store is shared is decided by the
    // provider, not by this class.
    return newInstance(navKey, (ChooseAudioListCoverStore) storeProvider.get());
  }

  public static ChooseAudioListCoverViewModel_Factory create(
      Provider storeProvider) {
    return new ChooseAudioListCoverViewModel_Factory(storeProvider);
  }

  public static ChooseAudioListCoverViewModel newInstance(ChooseAudioListCoverNavKey navKey,
      ChooseAudioListCoverStore store) {
    return new ChooseAudioListCoverViewModel(navKey, store);
  }
}
