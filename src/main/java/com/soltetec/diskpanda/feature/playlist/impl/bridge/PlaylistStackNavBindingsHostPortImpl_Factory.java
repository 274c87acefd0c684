/*
 * Builds PlaylistStackNavBindingsHostPortImpl objects for Dagger from four dependencies: a current
 * user uid provider, a toast platform port, a detail icons platform port and a recommend nav
 * bindings host port. create() stores one Dagger provider per dependency. get() resolves all four
 * in constructor order, casts each raw result and passes them to newInstance(), which calls the
 * impl constructor. Apart from the providers no state is kept, so every get() makes a new impl.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMovieListDetailIconsPlatformPort;
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistToastPlatformPort;
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMovieListNavBindingsHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaylistStackNavBindingsHostPortImpl_Factory implements Factory {
  /**
   * This field holds a Dagger Provider that yields a CurrentUserUidProvider; it is not the uid
   * source itself, and get() casts its result to that type.
   */
  private final Provider currentUserUidProvider;

  private final Provider toastPlatformPortProvider;

  private final Provider movieListDetailIconsPlatformPortProvider;

  private final Provider recommendMovieListNavBindingsHostPortProvider;

  private PlaylistStackNavBindingsHostPortImpl_Factory(
      Provider currentUserUidProvider,
      Provider toastPlatformPortProvider,
      Provider movieListDetailIconsPlatformPortProvider,
      Provider recommendMovieListNavBindingsHostPortProvider) {
    this.currentUserUidProvider = currentUserUidProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
    this.movieListDetailIconsPlatformPortProvider = movieListDetailIconsPlatformPortProvider;
    this.recommendMovieListNavBindingsHostPortProvider = recommendMovieListNavBindingsHostPortProvider;
  }

  @Override
  public PlaylistStackNavBindingsHostPortImpl get() {
    // An exception from any provider stops construction before the impl exists, and a mismatched
    // binding throws ClassCastException at its cast.
    return newInstance((CurrentUserUidProvider) currentUserUidProvider.get(), (PlaylistToastPlatformPort) toastPlatformPortProvider.get(), (PlaylistMovieListDetailIconsPlatformPort) movieListDetailIconsPlatformPortProvider.get(), (RecommendMovieListNavBindingsHostPort) recommendMovieListNavBindingsHostPortProvider.get());
  }

  public static PlaylistStackNavBindingsHostPortImpl_Factory create(
      Provider currentUserUidProvider,
      Provider toastPlatformPortProvider,
      Provider movieListDetailIconsPlatformPortProvider,
      Provider recommendMovieListNavBindingsHostPortProvider) {
    return new PlaylistStackNavBindingsHostPortImpl_Factory(currentUserUidProvider, toastPlatformPortProvider, movieListDetailIconsPlatformPortProvider, recommendMovieListNavBindingsHostPortProvider);
  }

  /**
   * Arguments are passed positionally, so their order must match the impl constructor's
   * parameters.
   */
  public static PlaylistStackNavBindingsHostPortImpl newInstance(
      CurrentUserUidProvider currentUserUidProvider, PlaylistToastPlatformPort toastPlatformPort,
      PlaylistMovieListDetailIconsPlatformPort movieListDetailIconsPlatformPort,
      RecommendMovieListNavBindingsHostPort recommendMovieListNavBindingsHostPort) {
    return new PlaylistStackNavBindingsHostPortImpl(currentUserUidProvider, toastPlatformPort, movieListDetailIconsPlatformPort, recommendMovieListNavBindingsHostPort);
  }
}
