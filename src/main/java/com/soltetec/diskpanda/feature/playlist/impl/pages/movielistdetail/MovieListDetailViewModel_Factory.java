/*
 * Builds MovieListDetailViewModel instances from a caller-supplied MovieListDetailSeed plus two
 * injected stores. create captures the store providers once. Each get call then pulls one store
 * from each provider and passes them, with the seed, through newInstance to the constructor. The
 * seed arrives only at call time, so this class offers a seed-taking get instead of implementing
 * Factory, and MovieListDetailViewModel_Factory_Impl delegates to it.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail;

import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverPickerResultStore;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailSeed;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailStore;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MovieListDetailViewModel_Factory {
  private final Provider<MovieListDetailStore> storeProvider;

  private final Provider<MovieListCoverPickerResultStore> coverPickerResultStoreProvider;

  private MovieListDetailViewModel_Factory(Provider<MovieListDetailStore> storeProvider,
      Provider<MovieListCoverPickerResultStore> coverPickerResultStoreProvider) {
    this.storeProvider = storeProvider;
    this.coverPickerResultStoreProvider = coverPickerResultStoreProvider;
  }

  // Stores are fetched on every call, so instance sharing between view models follows the scoping
  // of the two providers.
  public MovieListDetailViewModel get(MovieListDetailSeed seed) {
    return newInstance(seed, storeProvider.get(), coverPickerResultStoreProvider.get());
  }

  public static MovieListDetailViewModel_Factory create(
      Provider<MovieListDetailStore> storeProvider,
      Provider<MovieListCoverPickerResultStore> coverPickerResultStoreProvider) {
    return new MovieListDetailViewModel_Factory(storeProvider, coverPickerResultStoreProvider);
  }

  public static MovieListDetailViewModel newInstance(MovieListDetailSeed seed,
      MovieListDetailStore store, MovieListCoverPickerResultStore coverPickerResultStore) {
    return new MovieListDetailViewModel(seed, store, coverPickerResultStore);
  }
}
