/*
 * Builds FebBoxProactiveSessionRefresh instances for Dagger around a single session refresh
 * coordinator provider. Each get resolves that provider, and newInstance wraps the result in a new
 * refresh object.
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.core.network.session.FebBoxSessionRefreshCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxProactiveSessionRefresh_Factory implements Factory {
  private final Provider sessionRefreshCoordinatorProvider;

  private FebBoxProactiveSessionRefresh_Factory(
      Provider sessionRefreshCoordinatorProvider) {
    this.sessionRefreshCoordinatorProvider = sessionRefreshCoordinatorProvider;
  }

  @Override
  public FebBoxProactiveSessionRefresh get() {
    // A provider that yields anything but a FebBoxSessionRefreshCoordinator fails here with
    // ClassCastException, not at create time.
    return newInstance((FebBoxSessionRefreshCoordinator) sessionRefreshCoordinatorProvider.get());
  }

  public static FebBoxProactiveSessionRefresh_Factory create(
      Provider sessionRefreshCoordinatorProvider) {
    return new FebBoxProactiveSessionRefresh_Factory(sessionRefreshCoordinatorProvider);
  }

  public static FebBoxProactiveSessionRefresh newInstance(
      FebBoxSessionRefreshCoordinator sessionRefreshCoordinator) {
    return new FebBoxProactiveSessionRefresh(sessionRefreshCoordinator);
  }
}
