/*
 * Builds FestivalDetailViewModel from one injected dependency and two caller-supplied values.
 * create stores a provider of the store. get asks that provider for the store on each call and
 * passes it, with the collection kind and id, to newInstance. newInstance holds the constructor
 * call, so both paths build the view model the same way.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail;

import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalDetailStore;
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalCollectionKind;

import dagger.internal.Provider;

public final class FestivalDetailViewModel_Factory {
  private final Provider festivalDetailStoreProvider;

  private FestivalDetailViewModel_Factory(Provider festivalDetailStoreProvider) {
    this.festivalDetailStoreProvider = festivalDetailStoreProvider;
  }

  public FestivalDetailViewModel get(FestivalCollectionKind collectionKind, String collectionId) {
    // The provider is untyped, so its result is cast here; a provider bound to any other type
    // fails with ClassCastException at this point.
    return newInstance((FestivalDetailStore) festivalDetailStoreProvider.get(), collectionKind, collectionId);
  }

  public static FestivalDetailViewModel_Factory create(Provider festivalDetailStoreProvider) {
    return new FestivalDetailViewModel_Factory(festivalDetailStoreProvider);
  }

  public static FestivalDetailViewModel newInstance(FestivalDetailStore festivalDetailStore,
      FestivalCollectionKind collectionKind, String collectionId) {
    return new FestivalDetailViewModel(festivalDetailStore, collectionKind, collectionId);
  }
}
