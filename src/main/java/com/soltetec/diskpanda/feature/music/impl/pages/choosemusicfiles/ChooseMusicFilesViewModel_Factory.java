/*
 * Creates ChooseMusicFilesViewModel from an account string and a file list supplied on each call,
 * plus a ChooseMusicFilesStore and a CreateMusicListPickerResultStore pulled from two providers.
 * create stores the providers, and get resolves both and forwards to newInstance. newInstance can
 * also be called directly with ready objects.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles;

import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFilesStore;
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListPickerResultStore;

import dagger.internal.Provider;

import java.util.List;

public final class ChooseMusicFilesViewModel_Factory {
  private final Provider storeProvider;

  private final Provider pickerResultStoreProvider;

  private ChooseMusicFilesViewModel_Factory(Provider storeProvider,
      Provider pickerResultStoreProvider) {
    this.storeProvider = storeProvider;
    this.pickerResultStoreProvider = pickerResultStoreProvider;
  }

  /**
   * account and files are passed on as given, with no null check or copy in this method.
   */
  public ChooseMusicFilesViewModel get(String account, List<ChooseMusicFileItem> files) {
    // On every call both providers are queried in this order: the store first, then the picker
    // result store.
    return newInstance(account, files, (ChooseMusicFilesStore) storeProvider.get(),
        (CreateMusicListPickerResultStore) pickerResultStoreProvider.get());
  }

  public static ChooseMusicFilesViewModel_Factory create(
      Provider storeProvider,
      Provider pickerResultStoreProvider) {
    return new ChooseMusicFilesViewModel_Factory(storeProvider, pickerResultStoreProvider);
  }

  public static ChooseMusicFilesViewModel newInstance(String account,
      List<ChooseMusicFileItem> files, ChooseMusicFilesStore store,
      CreateMusicListPickerResultStore pickerResultStore) {
    return new ChooseMusicFilesViewModel(account, files, store, pickerResultStore);
  }
}
