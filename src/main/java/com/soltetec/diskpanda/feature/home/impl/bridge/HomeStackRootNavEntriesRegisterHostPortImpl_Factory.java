/*
 * Builds HomeStackRootNavEntriesRegisterHostPortImpl for Dagger around a
 * HomeStackRootNavBindingsHostPort. create() keeps the provider, and each get() pulls the host
 * port from it and hands it to newInstance(), which calls the constructor.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import com.soltetec.diskpanda.feature.home.impl.navigation.HomeStackRootNavBindingsHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeStackRootNavEntriesRegisterHostPortImpl_Factory implements Factory<HomeStackRootNavEntriesRegisterHostPortImpl> {
  /**
   * Read only inside get(), so the factory can be created before the host port itself is
   * available.
   */
  private final Provider<HomeStackRootNavBindingsHostPort> hostPortProvider;

  private HomeStackRootNavEntriesRegisterHostPortImpl_Factory(
      Provider<HomeStackRootNavBindingsHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public HomeStackRootNavEntriesRegisterHostPortImpl get() {
    return newInstance(hostPortProvider.get());
  }

  public static HomeStackRootNavEntriesRegisterHostPortImpl_Factory create(
      Provider<HomeStackRootNavBindingsHostPort> hostPortProvider) {
    return new HomeStackRootNavEntriesRegisterHostPortImpl_Factory(hostPortProvider);
  }

  /**
   * Builds the register port directly around a given host port, without a provider.
   */
  public static HomeStackRootNavEntriesRegisterHostPortImpl newInstance(
      HomeStackRootNavBindingsHostPort hostPort) {
    return new HomeStackRootNavEntriesRegisterHostPortImpl(hostPort);
  }
}
