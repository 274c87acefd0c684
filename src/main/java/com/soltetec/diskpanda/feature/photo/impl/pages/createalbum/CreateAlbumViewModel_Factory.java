/*
 * Builds CreateAlbumViewModel instances from a navigation payload given at call time and three
 * dependencies taken from Dagger providers: a CreateAlbumStore, a CreateAlbumAppHost and an
 * AlbumCreationPickerResultStore. create keeps the providers, get draws one value from each, and
 * newInstance passes them with the payload to the constructor.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum;

import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumCreationPickerResultStore;
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumAppHost;
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumStore;
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateAlbumViewModel_Factory {
  private final Provider<CreateAlbumStore> storeProvider;

  private final Provider<CreateAlbumAppHost> appHostProvider;

  private final Provider<AlbumCreationPickerResultStore> pickerResultStoreProvider;

  // Private, so instances come only from create.
  private CreateAlbumViewModel_Factory(Provider<CreateAlbumStore> storeProvider,
      Provider<CreateAlbumAppHost> appHostProvider,
      Provider<AlbumCreationPickerResultStore> pickerResultStoreProvider) {
    this.storeProvider = storeProvider;
    this.appHostProvider = appHostProvider;
    this.pickerResultStoreProvider = pickerResultStoreProvider;
  }

  public CreateAlbumViewModel get(AlbumDetailNavPayload payload) {
    // Providers are queried on every call in constructor order (store, app host, picker result
    // store); whether each returns a shared or a new object depends on the provider, not on this
    // factory.
    return newInstance(payload, storeProvider.get(), appHostProvider.get(), pickerResultStoreProvider.get());
  }

  public static CreateAlbumViewModel_Factory create(Provider<CreateAlbumStore> storeProvider,
      Provider<CreateAlbumAppHost> appHostProvider,
      Provider<AlbumCreationPickerResultStore> pickerResultStoreProvider) {
    return new CreateAlbumViewModel_Factory(storeProvider, appHostProvider, pickerResultStoreProvider);
  }

  // Takes already-resolved values, so it does no provider lookups itself.
  public static CreateAlbumViewModel newInstance(AlbumDetailNavPayload payload,
      CreateAlbumStore store, CreateAlbumAppHost appHost,
      AlbumCreationPickerResultStore pickerResultStore) {
    return new CreateAlbumViewModel(payload, store, appHost, pickerResultStore);
  }
}
