/*
 * Builds HomeTabStackNavEntriesRegisterHostPortImpl objects for Dagger. create wraps a provider of
 * the host port, and each get call pulls a host port from it and hands it to newInstance, which
 * calls the constructor.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabStackNavEntriesHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeTabStackNavEntriesRegisterHostPortImpl_Factory implements Factory<HomeTabStackNavEntriesRegisterHostPortImpl> {
  /**
   * The provider is kept rather than resolved up front, so the host port is looked up on every get
   * call, not when the factory is made.
   */
  private final Provider<HomeTabStackNavEntriesHostPort> hostPortProvider;

  private HomeTabStackNavEntriesRegisterHostPortImpl_Factory(
      Provider<HomeTabStackNavEntriesHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public HomeTabStackNavEntriesRegisterHostPortImpl get() {
    return newInstance(hostPortProvider.get());
  }

  public static HomeTabStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider<HomeTabStackNavEntriesHostPort> hostPortProvider) {
    return new HomeTabStackNavEntriesRegisterHostPortImpl_Factory(hostPortProvider);
  }

  public static HomeTabStackNavEntriesRegisterHostPortImpl newInstance(
      HomeTabStackNavEntriesHostPort hostPort) {
    return new HomeTabStackNavEntriesRegisterHostPortImpl(hostPort);
  }
}
