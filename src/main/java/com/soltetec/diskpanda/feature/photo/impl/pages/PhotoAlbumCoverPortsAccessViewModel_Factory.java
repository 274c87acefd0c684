/*
 * Builds PhotoAlbumCoverPortsAccessViewModel instances for Dagger from two providers, one for a
 * ChooseAlbumCoverPlatformPort and one for an AlbumCreationPickerResultStore. The static create
 * stores both providers once. Each get then resolves them and passes the results to newInstance,
 * which calls the view model constructor directly.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages;

import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumCreationPickerResultStore;
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoAlbumCoverPortsAccessViewModel_Factory implements Factory {
  private final Provider chooseAlbumCoverPlatformPortProvider;

  private final Provider albumCreationPickerResultStoreProvider;

  /**
   * The constructor is private, so the static create is the only way to obtain this factory.
   */
  private PhotoAlbumCoverPortsAccessViewModel_Factory(
      Provider chooseAlbumCoverPlatformPortProvider,
      Provider albumCreationPickerResultStoreProvider) {
    this.chooseAlbumCoverPlatformPortProvider = chooseAlbumCoverPlatformPortProvider;
    this.albumCreationPickerResultStoreProvider = albumCreationPickerResultStoreProvider;
  }

  @Override
  public PhotoAlbumCoverPortsAccessViewModel get() {
    // Both providers are asked again on every get, so whether the port and store are shared
    // depends on how those providers are scoped. The providers are untyped, so a wrong binding
    // fails here with ClassCastException. Arguments are passed port first, store second, matching
    // the constructor order.
    return newInstance((ChooseAlbumCoverPlatformPort) chooseAlbumCoverPlatformPortProvider.get(),
        (AlbumCreationPickerResultStore) albumCreationPickerResultStoreProvider.get());
  }

  public static PhotoAlbumCoverPortsAccessViewModel_Factory create(
      Provider chooseAlbumCoverPlatformPortProvider,
      Provider albumCreationPickerResultStoreProvider) {
    return new PhotoAlbumCoverPortsAccessViewModel_Factory(chooseAlbumCoverPlatformPortProvider, albumCreationPickerResultStoreProvider);
  }

  public static PhotoAlbumCoverPortsAccessViewModel newInstance(
      ChooseAlbumCoverPlatformPort chooseAlbumCoverPlatformPort,
      AlbumCreationPickerResultStore albumCreationPickerResultStore) {
    return new PhotoAlbumCoverPortsAccessViewModel(chooseAlbumCoverPlatformPort, albumCreationPickerResultStore);
  }
}
