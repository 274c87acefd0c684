/*
 * Builds ChooseMovieListCoverHostPlatformPortImpl from three injected collaborators: a toast port,
 * a crop port and a cover picker result store. create captures one provider for each. Every get
 * call reads all three and passes them to newInstance in that fixed order, which matches the
 * constructor. newInstance can also be used on its own to build the port from values already in
 * hand.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverCropPlatformPort;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverPickerResultStore;
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistToastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseMovieListCoverHostPlatformPortImpl_Factory implements Factory<ChooseMovieListCoverHostPlatformPortImpl> {
  private final Provider<PlaylistToastPlatformPort> toastPlatformPortProvider;

  private final Provider<ChooseMovieListCoverCropPlatformPort> cropPlatformPortProvider;

  private final Provider<MovieListCoverPickerResultStore> coverPickerResultStoreProvider;

  /**
   * Private, so instances come only through create.
   */
  private ChooseMovieListCoverHostPlatformPortImpl_Factory(
      Provider<PlaylistToastPlatformPort> toastPlatformPortProvider,
      Provider<ChooseMovieListCoverCropPlatformPort> cropPlatformPortProvider,
      Provider<MovieListCoverPickerResultStore> coverPickerResultStoreProvider) {
    this.toastPlatformPortProvider = toastPlatformPortProvider;
    this.cropPlatformPortProvider = cropPlatformPortProvider;
    this.coverPickerResultStoreProvider = coverPickerResultStoreProvider;
  }

  @Override
  public ChooseMovieListCoverHostPlatformPortImpl get() {
    // Providers are read in toast, crop, store order on every call. A new host port is built each
    // time, while whether the three collaborators are shared depends on their providers' scopes.
    return newInstance(toastPlatformPortProvider.get(), cropPlatformPortProvider.get(), coverPickerResultStoreProvider.get());
  }

  public static ChooseMovieListCoverHostPlatformPortImpl_Factory create(
      Provider<PlaylistToastPlatformPort> toastPlatformPortProvider,
      Provider<ChooseMovieListCoverCropPlatformPort> cropPlatformPortProvider,
      Provider<MovieListCoverPickerResultStore> coverPickerResultStoreProvider) {
    return new ChooseMovieListCoverHostPlatformPortImpl_Factory(toastPlatformPortProvider, cropPlatformPortProvider, coverPickerResultStoreProvider);
  }

  /**
   * Needs no providers, so tests or other code holding the three values can build the port
   * directly.
   */
  public static ChooseMovieListCoverHostPlatformPortImpl newInstance(
      PlaylistToastPlatformPort toastPlatformPort,
      ChooseMovieListCoverCropPlatformPort cropPlatformPort,
      MovieListCoverPickerResultStore coverPickerResultStore) {
    return new ChooseMovieListCoverHostPlatformPortImpl(toastPlatformPort, cropPlatformPort, coverPickerResultStore);
  }
}
