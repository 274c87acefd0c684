/*
 * Builds CollectMovieListStoreImpl from two injected ports, one for movie list collection and one
 * for refreshing movie lists. create captures both providers. Every get reads the collection port,
 * then the refresh port, and passes them to newInstance in that order, matching the constructor.
 * newInstance lets a caller build the store from existing ports without providers.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListRefreshPort;
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMovieListCollectionPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CollectMovieListStoreImpl_Factory implements Factory<CollectMovieListStoreImpl> {
  private final Provider<PlaylistMovieListCollectionPort> playlistMovieListCollectionPortProvider;

  private final Provider<MovieListRefreshPort> movieListRefreshPortProvider;

  /**
   * Private, so factories come only from create.
   */
  private CollectMovieListStoreImpl_Factory(
      Provider<PlaylistMovieListCollectionPort> playlistMovieListCollectionPortProvider,
      Provider<MovieListRefreshPort> movieListRefreshPortProvider) {
    this.playlistMovieListCollectionPortProvider = playlistMovieListCollectionPortProvider;
    this.movieListRefreshPortProvider = movieListRefreshPortProvider;
  }

  @Override
  public CollectMovieListStoreImpl get() {
    // Makes a fresh store on each call; the two ports are new or shared according to their
    // providers' scopes.
    return newInstance(playlistMovieListCollectionPortProvider.get(), movieListRefreshPortProvider.get());
  }

  public static CollectMovieListStoreImpl_Factory create(
      Provider<PlaylistMovieListCollectionPort> playlistMovieListCollectionPortProvider,
      Provider<MovieListRefreshPort> movieListRefreshPortProvider) {
    return new CollectMovieListStoreImpl_Factory(playlistMovieListCollectionPortProvider, movieListRefreshPortProvider);
  }

  public static CollectMovieListStoreImpl newInstance(
      PlaylistMovieListCollectionPort playlistMovieListCollectionPort,
      MovieListRefreshPort movieListRefreshPort) {
    return new CollectMovieListStoreImpl(playlistMovieListCollectionPort, movieListRefreshPort);
  }
}
