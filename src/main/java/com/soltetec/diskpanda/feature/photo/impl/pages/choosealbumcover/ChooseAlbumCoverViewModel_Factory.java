/*
 * Builds ChooseAlbumCoverViewModel instances that need a navigation payload known only at call
 * time, plus a ChooseAlbumCoverStore taken from a Dagger provider. create keeps the provider, get
 * draws a store from it on each call, and newInstance passes payload and store to the constructor.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover;

import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverStore;
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseAlbumCoverViewModel_Factory {
  private final Provider<ChooseAlbumCoverStore> storeProvider;

  // Private, so instances come only from create.
  private ChooseAlbumCoverViewModel_Factory(Provider<ChooseAlbumCoverStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public ChooseAlbumCoverViewModel get(AlbumDetailNavPayload payload) {
    // The store is requested anew for each view model rather than cached in this factory.
    return newInstance(payload, storeProvider.get());
  }

  public static ChooseAlbumCoverViewModel_Factory create(
      Provider<ChooseAlbumCoverStore> storeProvider) {
    return new ChooseAlbumCoverViewModel_Factory(storeProvider);
  }

  public static ChooseAlbumCoverViewModel newInstance(AlbumDetailNavPayload payload,
      ChooseAlbumCoverStore store) {
    return new ChooseAlbumCoverViewModel(payload, store);
  }
}
