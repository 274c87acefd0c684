package com.soltetec.diskpanda.feature.home.impl.bridge;

import com.soltetec.diskpanda.feature.home.impl.navigation.HomeStackRootNavBindingsHostPort;

import hq.e_2;

/**
 * Factory for HomeStackRootNavEntriesRegisterHostPortImpl, which wraps a
 * HomeStackRootNavBindingsHostPort.
 */
public final class HomeStackRootNavEntriesRegisterHostPortImpl_Factory implements e_2<HomeStackRootNavEntriesRegisterHostPortImpl> {
  private final e_2<HomeStackRootNavBindingsHostPort> hostPortProvider;

  private HomeStackRootNavEntriesRegisterHostPortImpl_Factory(
      e_2<HomeStackRootNavBindingsHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public HomeStackRootNavEntriesRegisterHostPortImpl get() {
    // Resolves the host port lazily at get() time rather than at factory creation, and returns a
    // fresh instance each call.
    return newInstance(hostPortProvider.get());
  }

  public static HomeStackRootNavEntriesRegisterHostPortImpl_Factory create(
      e_2<HomeStackRootNavBindingsHostPort> hostPortProvider) {
    return new HomeStackRootNavEntriesRegisterHostPortImpl_Factory(hostPortProvider);
  }

  /**
   * Direct construction from an already resolved host port; no provider is involved.
   */
  public static HomeStackRootNavEntriesRegisterHostPortImpl newInstance(
      HomeStackRootNavBindingsHostPort hostPort) {
    return new HomeStackRootNavEntriesRegisterHostPortImpl(hostPort);
  }
}
