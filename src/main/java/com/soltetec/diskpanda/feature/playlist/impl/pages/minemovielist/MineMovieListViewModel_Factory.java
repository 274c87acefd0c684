/*
 * Builds MineMovieListViewModel from a single injected CollectMovieListStore. It needs no
 * caller-supplied argument, so unlike the seed-taking factories in this package group it
 * implements Factory directly and exposes a no-argument get.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.minemovielist;

import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MineMovieListViewModel_Factory implements Factory<MineMovieListViewModel> {
  private final Provider<CollectMovieListStore> collectMovieListStoreProvider;

  private MineMovieListViewModel_Factory(
      Provider<CollectMovieListStore> collectMovieListStoreProvider) {
    this.collectMovieListStoreProvider = collectMovieListStoreProvider;
  }

  @Override
  public MineMovieListViewModel get() {
    // A store is pulled from the provider on each get, so whether view models share it depends on
    // how that provider is scoped.
    return newInstance(collectMovieListStoreProvider.get());
  }

  public static MineMovieListViewModel_Factory create(
      Provider<CollectMovieListStore> collectMovieListStoreProvider) {
    return new MineMovieListViewModel_Factory(collectMovieListStoreProvider);
  }

  public static MineMovieListViewModel newInstance(CollectMovieListStore collectMovieListStore) {
    return new MineMovieListViewModel(collectMovieListStore);
  }
}
