/*
 * Produces TheaterHomeRecentPlayPlatformPortImpl objects that depend on TheaterHomeHostActions,
 * the in-package class that TheaterHomeHostActions_Factory builds from a FileCommonDataSource and
 * a TheaterPlaybackPlatformPort.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterHomeRecentPlayPlatformPortImpl_Factory implements Factory<TheaterHomeRecentPlayPlatformPortImpl> {
  private final Provider<TheaterHomeHostActions> theaterHomeHostActionsProvider;

  private TheaterHomeRecentPlayPlatformPortImpl_Factory(
      Provider<TheaterHomeHostActions> theaterHomeHostActionsProvider) {
    this.theaterHomeHostActionsProvider = theaterHomeHostActionsProvider;
  }

  @Override
  public TheaterHomeRecentPlayPlatformPortImpl get() {
    // When the provider is backed by that factory, resolving the host actions here first resolves
    // its data source and playback port. Each call then wraps the result in a new port object.
    return newInstance(theaterHomeHostActionsProvider.get());
  }

  public static TheaterHomeRecentPlayPlatformPortImpl_Factory create(
      Provider<TheaterHomeHostActions> theaterHomeHostActionsProvider) {
    return new TheaterHomeRecentPlayPlatformPortImpl_Factory(theaterHomeHostActionsProvider);
  }

  public static TheaterHomeRecentPlayPlatformPortImpl newInstance(
      TheaterHomeHostActions theaterHomeHostActions) {
    return new TheaterHomeRecentPlayPlatformPortImpl(theaterHomeHostActions);
  }
}
