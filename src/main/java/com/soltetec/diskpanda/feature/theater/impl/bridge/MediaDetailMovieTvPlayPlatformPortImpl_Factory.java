/*
 * Builds MediaDetailMovieTvPlayPlatformPortImpl objects for Dagger around
 * TheaterMediaDetailNavActions from this feature's navigation package, held behind a provider.
 * create wraps the provider. get resolves the nav actions on each call, and newInstance passes
 * them to the platform port constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterMediaDetailNavActions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaDetailMovieTvPlayPlatformPortImpl_Factory implements Factory<MediaDetailMovieTvPlayPlatformPortImpl> {
  private final Provider<TheaterMediaDetailNavActions> theaterMediaDetailNavActionsProvider;

  private MediaDetailMovieTvPlayPlatformPortImpl_Factory(
      Provider<TheaterMediaDetailNavActions> theaterMediaDetailNavActionsProvider) {
    this.theaterMediaDetailNavActionsProvider = theaterMediaDetailNavActionsProvider;
  }

  @Override
  public MediaDetailMovieTvPlayPlatformPortImpl get() {
    // Each call builds a new platform port; the nav actions it receives are whatever the provider
    // yields at that moment.
    return newInstance(theaterMediaDetailNavActionsProvider.get());
  }

  public static MediaDetailMovieTvPlayPlatformPortImpl_Factory create(
      Provider<TheaterMediaDetailNavActions> theaterMediaDetailNavActionsProvider) {
    return new MediaDetailMovieTvPlayPlatformPortImpl_Factory(theaterMediaDetailNavActionsProvider);
  }

  public static MediaDetailMovieTvPlayPlatformPortImpl newInstance(
      TheaterMediaDetailNavActions theaterMediaDetailNavActions) {
    return new MediaDetailMovieTvPlayPlatformPortImpl(theaterMediaDetailNavActions);
  }
}
