/*
 * Builds PhotoViewModel instances for Dagger. The create method captures a PhotoScreenStore
 * provider, and each get call reads it once and passes the store to newInstance, which calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.photo.impl;

import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoScreenStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PhotoViewModel_Factory implements Factory<PhotoViewModel> {
  private final Provider<PhotoScreenStore> photoScreenStoreProvider;

  private PhotoViewModel_Factory(Provider<PhotoScreenStore> photoScreenStoreProvider) {
    this.photoScreenStoreProvider = photoScreenStoreProvider;
  }

  @Override
  public PhotoViewModel get() {
    // No instance is cached here: each call constructs a new view model around whatever store the
    // provider returns.
    return newInstance(photoScreenStoreProvider.get());
  }

  public static PhotoViewModel_Factory create(
      Provider<PhotoScreenStore> photoScreenStoreProvider) {
    return new PhotoViewModel_Factory(photoScreenStoreProvider);
  }

  public static PhotoViewModel newInstance(PhotoScreenStore photoScreenStore) {
    return new PhotoViewModel(photoScreenStore);
  }
}
