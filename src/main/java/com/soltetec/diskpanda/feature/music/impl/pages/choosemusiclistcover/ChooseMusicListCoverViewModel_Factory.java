/*
 * Builds ChooseMusicListCoverViewModel instances from a navigation key supplied on each call plus
 * two values taken from Dagger providers: a store and a picker-result store. create wraps the two
 * providers once. get then reads both providers and hands everything to newInstance, which calls
 * the constructor directly.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover;

import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverStore;
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListPickerResultStore;
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseMusicListCoverNavKey;

import dagger.internal.Provider;

public final class ChooseMusicListCoverViewModel_Factory {
  private final Provider<ChooseMusicListCoverStore> storeProvider;

  private final Provider<CreateMusicListPickerResultStore> pickerResultStoreProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private ChooseMusicListCoverViewModel_Factory(Provider<ChooseMusicListCoverStore> storeProvider,
      Provider<CreateMusicListPickerResultStore> pickerResultStoreProvider) {
    this.storeProvider = storeProvider;
    this.pickerResultStoreProvider = pickerResultStoreProvider;
  }

  public ChooseMusicListCoverViewModel get(ChooseMusicListCoverNavKey navKey) {
    // Both providers are queried on every get call. Whether two view models share a store
    // therefore depends on how those providers are scoped.
    return newInstance(navKey, storeProvider.get(), pickerResultStoreProvider.get());
  }

  public static ChooseMusicListCoverViewModel_Factory create(
      Provider<ChooseMusicListCoverStore> storeProvider,
      Provider<CreateMusicListPickerResultStore> pickerResultStoreProvider) {
    return new ChooseMusicListCoverViewModel_Factory(storeProvider, pickerResultStoreProvider);
  }

  /**
   * Because this method is static, a caller that already holds all three values can build the view
   * model without any provider.
   */
  public static ChooseMusicListCoverViewModel newInstance(ChooseMusicListCoverNavKey navKey,
      ChooseMusicListCoverStore store, CreateMusicListPickerResultStore pickerResultStore) {
    return new ChooseMusicListCoverViewModel(navKey, store, pickerResultStore);
  }
}
