/*
 * Builds EditMovieListDetailViewModel instances, each of which needs a MovieListDetailSeed from
 * the caller as well as two injected stores. create captures the two store providers once. Each
 * later get call takes a store from each provider and passes both, with the seed, to newInstance,
 * which calls the constructor. Because the seed comes from the caller at run time, this class does
 * not implement a no-argument Factory itself; EditMovieListDetailViewModel_Factory_Impl reaches it
 * through get.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail;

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
public final class EditMovieListDetailViewModel_Factory {
  private final Provider<MovieListDetailStore> storeProvider;

  private final Provider<MovieListCoverPickerResultStore> coverPickerResultStoreProvider;

  private EditMovieListDetailViewModel_Factory(Provider<MovieListDetailStore> storeProvider,
      Provider<MovieListCoverPickerResultStore> coverPickerResultStoreProvider) {
    this.storeProvider = storeProvider;
    this.coverPickerResultStoreProvider = coverPickerResultStoreProvider;
  }

  // Both stores are fetched from their providers on every call, so whether two view models share a
  // store depends on how those providers are scoped.
  public EditMovieListDetailViewModel get(MovieListDetailSeed seed) {
    return newInstance(seed, storeProvider.get(), coverPickerResultStoreProvider.get());
  }

  public static EditMovieListDetailViewModel_Factory create(
      Provider<MovieListDetailStore> storeProvider,
      Provider<MovieListCoverPickerResultStore> coverPickerResultStoreProvider) {
    return new EditMovieListDetailViewModel_Factory(storeProvider, coverPickerResultStoreProvider);
  }

  public static EditMovieListDetailViewModel newInstance(MovieListDetailSeed seed,
      MovieListDetailStore store, MovieListCoverPickerResultStore coverPickerResultStore) {
    return new EditMovieListDetailViewModel(seed, store, coverPickerResultStore);
  }
}
