/*
 * Builds UpdateMusicListCoverViewModel instances by combining two per-call strings, a user id and
 * a playlist id, with two stores taken from Dagger providers on every get call. create wraps the
 * providers once, and get reads both providers and hands everything to newInstance, which calls
 * the constructor.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover;

import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverPickerResultStore;
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverStore;

import dagger.internal.Provider;

public final class UpdateMusicListCoverViewModel_Factory {
  /**
   * Asked again on every get call, so whether separate view models share a store depends on how
   * this provider is scoped.
   */
  private final Provider storeProvider;

  private final Provider pickerResultStoreProvider;

  private UpdateMusicListCoverViewModel_Factory(Provider storeProvider,
      Provider pickerResultStoreProvider) {
    this.storeProvider = storeProvider;
    this.pickerResultStoreProvider = pickerResultStoreProvider;
  }

  public static UpdateMusicListCoverViewModel_Factory create(
      Provider storeProvider,
      Provider pickerResultStoreProvider) {
    return new UpdateMusicListCoverViewModel_Factory(storeProvider, pickerResultStoreProvider);
  }

  /**
   * The argument order matches the constructor: user id, playlist id, store, picker result store.
   * No null checks are made here.
   */
  public static UpdateMusicListCoverViewModel newInstance(String userId, String playlistId,
      UpdateMusicListCoverStore store,
      UpdateMusicListCoverPickerResultStore pickerResultStore) {
    return new UpdateMusicListCoverViewModel(userId, playlistId, store, pickerResultStore);
  }

  public UpdateMusicListCoverViewModel get(String userId, String playlistId) {
    // The providers are raw, so their results are cast here, and a provider bound to the wrong
    // type fails at this point with ClassCastException.
    return newInstance(userId, playlistId, (UpdateMusicListCoverStore) storeProvider.get(),
        (UpdateMusicListCoverPickerResultStore) pickerResultStoreProvider.get());
  }
}
