package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.core.network.session.FebBoxSessionRefreshCoordinator;

import hq.e_2;

/**
 * Builds FebBoxProactiveSessionRefresh around the session refresh coordinator; whether that
 * coordinator is shared depends on how its provider is scoped.
 */
public final class FebBoxProactiveSessionRefresh_Factory implements e_2 {
  private final e_2 sessionRefreshCoordinatorProvider;

  private FebBoxProactiveSessionRefresh_Factory(
      e_2 sessionRefreshCoordinatorProvider) {
    this.sessionRefreshCoordinatorProvider = sessionRefreshCoordinatorProvider;
  }

  @Override
  public FebBoxProactiveSessionRefresh get() {
    // Resolves the coordinator anew on each get; the cast fails if the binding has a different
    // type.
    return newInstance((FebBoxSessionRefreshCoordinator) sessionRefreshCoordinatorProvider.get());
  }

  public static FebBoxProactiveSessionRefresh_Factory create(
      e_2 sessionRefreshCoordinatorProvider) {
    return new FebBoxProactiveSessionRefresh_Factory(sessionRefreshCoordinatorProvider);
  }

  public static FebBoxProactiveSessionRefresh newInstance(
      FebBoxSessionRefreshCoordinator sessionRefreshCoordinator) {
    return new FebBoxProactiveSessionRefresh(sessionRefreshCoordinator);
  }
}
