/*
 * Supplies AddMediaToMovieListViewModel instances for Dagger with no caller-supplied arguments,
 * unlike the assisted factories beside it. create stores the store provider; each get looks up a
 * store and passes it to newInstance, which calls the view model constructor, so every call yields
 * a new view model.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist;

import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListStore;

import dagger.internal.Provider;

public final class AddMediaToMovieListViewModel_Factory implements Provider<AddMediaToMovieListViewModel> {
  private final Provider<AddMediaToMovieListStore> storeProvider;

  private AddMediaToMovieListViewModel_Factory(Provider<AddMediaToMovieListStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public AddMediaToMovieListViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static AddMediaToMovieListViewModel_Factory create(
      Provider<AddMediaToMovieListStore> storeProvider) {
    return new AddMediaToMovieListViewModel_Factory(storeProvider);
  }

  public static AddMediaToMovieListViewModel newInstance(AddMediaToMovieListStore store) {
    return new AddMediaToMovieListViewModel(store);
  }
}
