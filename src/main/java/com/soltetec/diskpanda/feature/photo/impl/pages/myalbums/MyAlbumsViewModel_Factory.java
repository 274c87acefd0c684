package com.soltetec.diskpanda.feature.photo.impl.pages.myalbums;

import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumListStore;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCacheRevalidation;

import hq.e_2;

/**
 * Builds MyAlbumsViewModel from two providers, resolved on each get, so every call yields a new
 * view model.
 */
public final class MyAlbumsViewModel_Factory implements e_2 {
  private final e_2 storeProvider;

  private final e_2 revalidationProvider;

  private MyAlbumsViewModel_Factory(e_2 storeProvider,
      e_2 revalidationProvider) {
    this.storeProvider = storeProvider;
    this.revalidationProvider = revalidationProvider;
  }

  @Override
  public MyAlbumsViewModel get() {
    // Provider results are cast without checks; a provider of the wrong type fails here with
    // ClassCastException.
    return newInstance((AlbumListStore) storeProvider.get(), (PhotoCacheRevalidation) revalidationProvider.get());
  }

  public static MyAlbumsViewModel_Factory create(e_2 storeProvider,
      e_2 revalidationProvider) {
    return new MyAlbumsViewModel_Factory(storeProvider, revalidationProvider);
  }

  /**
   * Direct construction path without providers, used by get.
   */
  public static MyAlbumsViewModel newInstance(AlbumListStore store,
      PhotoCacheRevalidation revalidation) {
    return new MyAlbumsViewModel(store, revalidation);
  }
}
