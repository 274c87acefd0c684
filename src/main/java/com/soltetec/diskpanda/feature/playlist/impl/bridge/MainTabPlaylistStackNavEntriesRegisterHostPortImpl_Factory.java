/*
 * Builds MainTabPlaylistStackNavEntriesRegisterHostPortImpl objects for Dagger from eight
 * dependencies, each held behind its own Provider. create() wraps the eight providers in a
 * factory. get() pulls one value from every provider, casts each to its port or store type and
 * passes them to newInstance(), which calls the impl constructor. The factory keeps only the
 * providers, so each get() builds a new impl and asks every provider again. Whether those
 * providers return shared or fresh dependencies depends on their own bindings.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverHostPlatformPort;
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverPlatformPort;
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListMediaPickerResultStore;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverPickerResultStore;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListJsonPort;
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMediaVideoHostPlatformPort;
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistStackNavBindingsHostPort;
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistStackNavNavigationPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainTabPlaylistStackNavEntriesRegisterHostPortImpl_Factory implements Factory {
  /**
   * Providers are raw-typed, so their values come back as Object and only become typed through the
   * casts in get(). The eight fields mirror the impl's eight constructor parameters in the same
   * order.
   */
  private final Provider movieListJsonPortProvider;

  private final Provider movieListCoverPickerResultStoreProvider;

  private final Provider mediaPickerResultStoreProvider;

  private final Provider chooseMovieListCoverPlatformPortProvider;

  private final Provider chooseMovieListCoverHostPlatformPortProvider;

  private final Provider navigationPlatformPortProvider;

  private final Provider hostPortProvider;

  private final Provider mediaVideoHostPlatformPortProvider;

  /**
   * Private, so create() is the only way to build the factory. It stores the providers without
   * calling them, so no dependency is resolved until get().
   */
  private MainTabPlaylistStackNavEntriesRegisterHostPortImpl_Factory(
      Provider movieListJsonPortProvider,
      Provider movieListCoverPickerResultStoreProvider,
      Provider mediaPickerResultStoreProvider,
      Provider chooseMovieListCoverPlatformPortProvider,
      Provider chooseMovieListCoverHostPlatformPortProvider,
      Provider navigationPlatformPortProvider,
      Provider hostPortProvider,
      Provider mediaVideoHostPlatformPortProvider) {
    this.movieListJsonPortProvider = movieListJsonPortProvider;
    this.movieListCoverPickerResultStoreProvider = movieListCoverPickerResultStoreProvider;
    this.mediaPickerResultStoreProvider = mediaPickerResultStoreProvider;
    this.chooseMovieListCoverPlatformPortProvider = chooseMovieListCoverPlatformPortProvider;
    this.chooseMovieListCoverHostPlatformPortProvider = chooseMovieListCoverHostPlatformPortProvider;
    this.navigationPlatformPortProvider = navigationPlatformPortProvider;
    this.hostPortProvider = hostPortProvider;
    this.mediaVideoHostPlatformPortProvider = mediaVideoHostPlatformPortProvider;
  }

  @Override
  public MainTabPlaylistStackNavEntriesRegisterHostPortImpl get() {
    // Arguments are fetched left to right in constructor order. A provider bound to the wrong type
    // throws ClassCastException at its cast, not when the factory is created. An exception from
    // any provider's get() propagates out before the impl is built.
    return newInstance((MovieListJsonPort) movieListJsonPortProvider.get(), (MovieListCoverPickerResultStore) movieListCoverPickerResultStoreProvider.get(), (CreateMovieListMediaPickerResultStore) mediaPickerResultStoreProvider.get(), (ChooseMovieListCoverPlatformPort) chooseMovieListCoverPlatformPortProvider.get(), (ChooseMovieListCoverHostPlatformPort) chooseMovieListCoverHostPlatformPortProvider.get(), (PlaylistStackNavNavigationPlatformPort) navigationPlatformPortProvider.get(), (PlaylistStackNavBindingsHostPort) hostPortProvider.get(), (PlaylistMediaVideoHostPlatformPort) mediaVideoHostPlatformPortProvider.get());
  }

  public static MainTabPlaylistStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider movieListJsonPortProvider,
      Provider movieListCoverPickerResultStoreProvider,
      Provider mediaPickerResultStoreProvider,
      Provider chooseMovieListCoverPlatformPortProvider,
      Provider chooseMovieListCoverHostPlatformPortProvider,
      Provider navigationPlatformPortProvider,
      Provider hostPortProvider,
      Provider mediaVideoHostPlatformPortProvider) {
    return new MainTabPlaylistStackNavEntriesRegisterHostPortImpl_Factory(movieListJsonPortProvider, movieListCoverPickerResultStoreProvider, mediaPickerResultStoreProvider, chooseMovieListCoverPlatformPortProvider, chooseMovieListCoverHostPlatformPortProvider, navigationPlatformPortProvider, hostPortProvider, mediaVideoHostPlatformPortProvider);
  }

  /**
   * Lets a caller that already holds all eight dependencies build the impl directly, without
   * providers. Arguments reach the constructor positionally, so their order here must match its
   * parameter order.
   */
  public static MainTabPlaylistStackNavEntriesRegisterHostPortImpl newInstance(
      MovieListJsonPort movieListJsonPort,
      MovieListCoverPickerResultStore movieListCoverPickerResultStore,
      CreateMovieListMediaPickerResultStore mediaPickerResultStore,
      ChooseMovieListCoverPlatformPort chooseMovieListCoverPlatformPort,
      ChooseMovieListCoverHostPlatformPort chooseMovieListCoverHostPlatformPort,
      PlaylistStackNavNavigationPlatformPort navigationPlatformPort,
      PlaylistStackNavBindingsHostPort hostPort,
      PlaylistMediaVideoHostPlatformPort mediaVideoHostPlatformPort) {
    return new MainTabPlaylistStackNavEntriesRegisterHostPortImpl(movieListJsonPort, movieListCoverPickerResultStore, mediaPickerResultStore, chooseMovieListCoverPlatformPort, chooseMovieListCoverHostPlatformPort, navigationPlatformPort, hostPort, mediaVideoHostPlatformPort);
  }
}
