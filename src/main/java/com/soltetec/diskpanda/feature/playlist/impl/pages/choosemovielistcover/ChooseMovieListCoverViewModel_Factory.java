/*
 * Builds ChooseMovieListCoverViewModel instances for dependency injection: create wraps a store
 * provider, and each get call takes a ChooseMovieListCoverStore from that provider and hands it to
 * newInstance, which calls the view model constructor.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover;

import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseMovieListCoverViewModel_Factory implements Factory {
  /**
   * Declared as a raw Provider, so get must cast its result to ChooseMovieListCoverStore.
   */
  private final Provider storeProvider;

  private ChooseMovieListCoverViewModel_Factory(Provider provider) {
    this.storeProvider = provider;
  }

  public static ChooseMovieListCoverViewModel_Factory create(
      Provider provider) {
    return new ChooseMovieListCoverViewModel_Factory(provider);
  }

  public static ChooseMovieListCoverViewModel newInstance(ChooseMovieListCoverStore chooseMovieListCoverStore) {
    return new ChooseMovieListCoverViewModel(chooseMovieListCoverStore);
  }

  @Override
  public ChooseMovieListCoverViewModel get() {
    return newInstance((ChooseMovieListCoverStore) this.storeProvider.get());
  }
}
