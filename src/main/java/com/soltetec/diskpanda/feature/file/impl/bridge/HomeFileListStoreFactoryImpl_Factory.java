/*
 * Produces HomeFileListStoreFactoryImpl objects that wrap a HomeFileListHostPort. create captures
 * the host-port provider, and the provider is read only when get() runs, which then constructs the
 * object through newInstance. Between calls the factory holds nothing but the provider.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeFileListStoreFactoryImpl_Factory implements Factory<HomeFileListStoreFactoryImpl> {
  private final Provider<HomeFileListHostPort> homeFileListHostPortProvider;

  private HomeFileListStoreFactoryImpl_Factory(
      Provider<HomeFileListHostPort> homeFileListHostPortProvider) {
    this.homeFileListHostPortProvider = homeFileListHostPortProvider;
  }

  @Override
  public HomeFileListStoreFactoryImpl get() {
    return newInstance(homeFileListHostPortProvider.get());
  }

  public static HomeFileListStoreFactoryImpl_Factory create(
      Provider<HomeFileListHostPort> homeFileListHostPortProvider) {
    return new HomeFileListStoreFactoryImpl_Factory(homeFileListHostPortProvider);
  }

  /**
   * The same construction path get() uses, for callers that already hold a host port.
   */
  public static HomeFileListStoreFactoryImpl newInstance(HomeFileListHostPort homeFileListHostPort) {
    return new HomeFileListStoreFactoryImpl(homeFileListHostPort);
  }
}
