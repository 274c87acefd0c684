/*
 * Builds ChooseMovieListCoverStoreImpl on top of a ChooseMovieListCoverRuntimePort. create keeps
 * the port's provider, and get asks it for a port on each call and hands it to newInstance, which
 * runs the store's constructor. The port is whatever the dependency graph binds for that
 * interface.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseMovieListCoverStoreImpl_Factory implements Factory<ChooseMovieListCoverStoreImpl> {
  private final Provider<ChooseMovieListCoverRuntimePort> chooseMovieListCoverRuntimePortProvider;

  private ChooseMovieListCoverStoreImpl_Factory(
      Provider<ChooseMovieListCoverRuntimePort> chooseMovieListCoverRuntimePortProvider) {
    this.chooseMovieListCoverRuntimePortProvider = chooseMovieListCoverRuntimePortProvider;
  }

  @Override
  public ChooseMovieListCoverStoreImpl get() {
    // Each call gives a new store; the port is shared across stores only if its provider is
    // scoped.
    return newInstance(chooseMovieListCoverRuntimePortProvider.get());
  }

  public static ChooseMovieListCoverStoreImpl_Factory create(
      Provider<ChooseMovieListCoverRuntimePort> chooseMovieListCoverRuntimePortProvider) {
    return new ChooseMovieListCoverStoreImpl_Factory(chooseMovieListCoverRuntimePortProvider);
  }

  public static ChooseMovieListCoverStoreImpl newInstance(
      ChooseMovieListCoverRuntimePort chooseMovieListCoverRuntimePort) {
    return new ChooseMovieListCoverStoreImpl(chooseMovieListCoverRuntimePort);
  }
}
