/*
 * Builds CreateMovieListViewModel instances from three injected services plus four strings the
 * caller supplies. The three providers are kept from construction. Each get call asks every
 * provider for its value at that moment and hands those values, with the strings unchanged, to
 * newInstance, which calls the view model constructor. The constructor is private, so create is
 * the only way to obtain a factory.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist;

import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListMediaPickerResultStore;
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListStore;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListJsonPort;

import dagger.internal.Provider;

public final class CreateMovieListViewModel_Factory {
  private final Provider<CreateMovieListStore> storeProvider;

  private final Provider<CreateMovieListMediaPickerResultStore> mediaPickerResultStoreProvider;

  private final Provider<MovieListJsonPort> movieListJsonPortProvider;

  private CreateMovieListViewModel_Factory(Provider<CreateMovieListStore> storeProvider,
      Provider<CreateMovieListMediaPickerResultStore> mediaPickerResultStoreProvider,
      Provider<MovieListJsonPort> movieListJsonPortProvider) {
    this.storeProvider = storeProvider;
    this.mediaPickerResultStoreProvider = mediaPickerResultStoreProvider;
    this.movieListJsonPortProvider = movieListJsonPortProvider;
  }

  public static CreateMovieListViewModel_Factory create(
      Provider<CreateMovieListStore> storeProvider,
      Provider<CreateMovieListMediaPickerResultStore> mediaPickerResultStoreProvider,
      Provider<MovieListJsonPort> movieListJsonPortProvider) {
    return new CreateMovieListViewModel_Factory(storeProvider, mediaPickerResultStoreProvider, movieListJsonPortProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code that holds the store, the picker result
   * store and the JSON port can skip the providers. The argument order matches the view model
   * constructor.
   */
  public static CreateMovieListViewModel newInstance(CreateMovieListStore store,
      CreateMovieListMediaPickerResultStore mediaPickerResultStore,
      MovieListJsonPort movieListJsonPort, String savedFileMediaUriEndcode,
      String webdavGroupId,
      String albumId, String id) {
    return new CreateMovieListViewModel(store, mediaPickerResultStore, movieListJsonPort, savedFileMediaUriEndcode, webdavGroupId, albumId, id);
  }

  /**
   * The four strings are forwarded in the order they arrive, and nothing here checks them for null
   * or empty.
   */
  public CreateMovieListViewModel get(String savedFileMediaUriEndcode, String webdavGroupId,
      String albumId, String id) {
    return newInstance(storeProvider.get(), mediaPickerResultStoreProvider.get(), movieListJsonPortProvider.get(), savedFileMediaUriEndcode, webdavGroupId, albumId, id);
  }
}
