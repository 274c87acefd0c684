/*
 * Dagger factory for HomeTabStoreImpl: get resolves the HomeTabHostPort provider and passes the
 * result through newInstance, so each call yields a new store built on whatever the provider
 * returns at that moment.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeTabStoreImpl_Factory implements Factory<HomeTabStoreImpl> {
  private final Provider<HomeTabHostPort> hostPortProvider;

  private HomeTabStoreImpl_Factory(Provider<HomeTabHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public HomeTabStoreImpl get() {
    return newInstance(hostPortProvider.get());
  }

  public static HomeTabStoreImpl_Factory create(Provider<HomeTabHostPort> hostPortProvider) {
    return new HomeTabStoreImpl_Factory(hostPortProvider);
  }

  /**
   * This method can be used without a provider when the caller already holds a host port.
   */
  public static HomeTabStoreImpl newInstance(HomeTabHostPort hostPort) {
    return new HomeTabStoreImpl(hostPort);
  }
}
