/*
 * Builds ChooseMovieListCoverPlatformPortImpl from an injected Android Context. create keeps the
 * context provider, and get reads it on each call and passes the result to newInstance, which runs
 * the constructor.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseMovieListCoverPlatformPortImpl_Factory implements Factory<ChooseMovieListCoverPlatformPortImpl> {
  private final Provider<Context> appContextProvider;

  private ChooseMovieListCoverPlatformPortImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ChooseMovieListCoverPlatformPortImpl get() {
    // A new port is built on each call, but the Context may be the same object every time,
    // depending on its provider.
    return newInstance(appContextProvider.get());
  }

  public static ChooseMovieListCoverPlatformPortImpl_Factory create(
      Provider<Context> appContextProvider) {
    return new ChooseMovieListCoverPlatformPortImpl_Factory(appContextProvider);
  }

  public static ChooseMovieListCoverPlatformPortImpl newInstance(Context appContext) {
    return new ChooseMovieListCoverPlatformPortImpl(appContext);
  }
}
