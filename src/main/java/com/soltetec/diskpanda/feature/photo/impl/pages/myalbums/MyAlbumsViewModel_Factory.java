/*
 * Builds MyAlbumsViewModel instances for Dagger. Each get pulls one AlbumListStore and one
 * PhotoCacheRevalidation from the two providers and passes them through newInstance, so each call
 * yields a new view model. create is the only way to obtain a factory, because the constructor is
 * private.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.myalbums;

import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumListStore;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCacheRevalidation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyAlbumsViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private final Provider revalidationProvider;

  private MyAlbumsViewModel_Factory(Provider storeProvider,
      Provider revalidationProvider) {
    this.storeProvider = storeProvider;
    this.revalidationProvider = revalidationProvider;
  }

  @Override
  public MyAlbumsViewModel get() {
    // The providers are untyped, so these casts throw ClassCastException if a provider supplies
    // another type.
    return newInstance((AlbumListStore) storeProvider.get(), (PhotoCacheRevalidation) revalidationProvider.get());
  }

  public static MyAlbumsViewModel_Factory create(Provider storeProvider,
      Provider revalidationProvider) {
    return new MyAlbumsViewModel_Factory(storeProvider, revalidationProvider);
  }

  public static MyAlbumsViewModel newInstance(AlbumListStore store,
      PhotoCacheRevalidation revalidation) {
    return new MyAlbumsViewModel(store, revalidation);
  }
}
