/*
 * Builds HomeSubpagesStackNavEntriesRegisterHostPortImpl for Dagger around a
 * HomeSubpagesStackNavEntriesHostPort. create() stores the provider. Each get() pulls the host
 * port from it and passes it through newInstance() to the constructor, so every call yields a new
 * register port.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeSubpagesStackNavEntriesHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeSubpagesStackNavEntriesRegisterHostPortImpl_Factory implements Factory<HomeSubpagesStackNavEntriesRegisterHostPortImpl> {
  /**
   * Not resolved until get() runs, so building the factory does not require the host port to exist
   * yet.
   */
  private final Provider<HomeSubpagesStackNavEntriesHostPort> hostPortProvider;

  private HomeSubpagesStackNavEntriesRegisterHostPortImpl_Factory(
      Provider<HomeSubpagesStackNavEntriesHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public HomeSubpagesStackNavEntriesRegisterHostPortImpl get() {
    return newInstance(hostPortProvider.get());
  }

  public static HomeSubpagesStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider<HomeSubpagesStackNavEntriesHostPort> hostPortProvider) {
    return new HomeSubpagesStackNavEntriesRegisterHostPortImpl_Factory(hostPortProvider);
  }

  /**
   * Builds the register port directly from a given host port, without a provider.
   */
  public static HomeSubpagesStackNavEntriesRegisterHostPortImpl newInstance(
      HomeSubpagesStackNavEntriesHostPort hostPort) {
    return new HomeSubpagesStackNavEntriesRegisterHostPortImpl(hostPort);
  }
}
