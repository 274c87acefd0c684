/*
 * Builds CreateMusicListViewModel instances from a playlist id given on each call plus two values
 * taken from Dagger providers: a list store and a picker-result store. create stores the providers
 * once. get reads them again on every call and passes everything to newInstance.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist;

import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListPickerResultStore;
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListStore;

import dagger.internal.Provider;

public final class CreateMusicListViewModel_Factory {
  private final Provider<CreateMusicListStore> storeProvider;

  private final Provider<CreateMusicListPickerResultStore> pickerResultStoreProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private CreateMusicListViewModel_Factory(Provider<CreateMusicListStore> storeProvider,
      Provider<CreateMusicListPickerResultStore> pickerResultStoreProvider) {
    this.storeProvider = storeProvider;
    this.pickerResultStoreProvider = pickerResultStoreProvider;
  }

  /**
   * playlistId is passed on without any check, so handling of null or empty ids is left to the
   * view model.
   */
  public CreateMusicListViewModel get(String playlistId) {
    return newInstance(playlistId, storeProvider.get(), pickerResultStoreProvider.get());
  }

  public static CreateMusicListViewModel_Factory create(
      Provider<CreateMusicListStore> storeProvider,
      Provider<CreateMusicListPickerResultStore> pickerResultStoreProvider) {
    return new CreateMusicListViewModel_Factory(storeProvider, pickerResultStoreProvider);
  }

  /**
   * Calls the constructor directly and can be used without any provider.
   */
  public static CreateMusicListViewModel newInstance(String playlistId, CreateMusicListStore store,
      CreateMusicListPickerResultStore pickerResultStore) {
    return new CreateMusicListViewModel(playlistId, store, pickerResultStore);
  }
}
