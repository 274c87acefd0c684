/*
 * Builds MainTabTheaterAddUiStackNavEntriesRegisterHostPortImpl objects for Dagger, wrapping a
 * MainTabTheaterAddUiStackNavEntriesHostPort held behind a provider. create stores the provider,
 * get resolves a host port, and newInstance passes it to the register constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.MainTabTheaterAddUiStackNavEntriesHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainTabTheaterAddUiStackNavEntriesRegisterHostPortImpl_Factory implements Factory<MainTabTheaterAddUiStackNavEntriesRegisterHostPortImpl> {
  private final Provider<MainTabTheaterAddUiStackNavEntriesHostPort> hostPortProvider;

  private MainTabTheaterAddUiStackNavEntriesRegisterHostPortImpl_Factory(
      Provider<MainTabTheaterAddUiStackNavEntriesHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public MainTabTheaterAddUiStackNavEntriesRegisterHostPortImpl get() {
    // The host port is looked up again on every call and a new register object is built around it.
    // Two calls therefore give two registers, which may share one host port if the provider
    // returns the same object.
    return newInstance(hostPortProvider.get());
  }

  public static MainTabTheaterAddUiStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider<MainTabTheaterAddUiStackNavEntriesHostPort> hostPortProvider) {
    return new MainTabTheaterAddUiStackNavEntriesRegisterHostPortImpl_Factory(hostPortProvider);
  }

  public static MainTabTheaterAddUiStackNavEntriesRegisterHostPortImpl newInstance(
      MainTabTheaterAddUiStackNavEntriesHostPort hostPort) {
    return new MainTabTheaterAddUiStackNavEntriesRegisterHostPortImpl(hostPort);
  }
}
