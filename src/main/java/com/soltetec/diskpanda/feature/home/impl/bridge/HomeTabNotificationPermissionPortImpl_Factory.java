/*
 * Builds HomeTabNotificationPermissionPortImpl for Dagger around a
 * HomeTabNotificationPermissionHostPort. create() stores the provider. Each get() resolves the
 * host port and passes it through newInstance() to the constructor, so the permission port
 * receives the host port as an interface and not as a concrete class.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabNotificationPermissionHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeTabNotificationPermissionPortImpl_Factory implements Factory<HomeTabNotificationPermissionPortImpl> {
  /**
   * Resolved on each get(), so the factory itself can be built before any host port exists.
   */
  private final Provider<HomeTabNotificationPermissionHostPort> notificationPermissionHostPortProvider;

  private HomeTabNotificationPermissionPortImpl_Factory(
      Provider<HomeTabNotificationPermissionHostPort> notificationPermissionHostPortProvider) {
    this.notificationPermissionHostPortProvider = notificationPermissionHostPortProvider;
  }

  @Override
  public HomeTabNotificationPermissionPortImpl get() {
    // Each call builds a new permission port. Whether successive ports share one host port depends
    // on the provider's binding.
    return newInstance(notificationPermissionHostPortProvider.get());
  }

  public static HomeTabNotificationPermissionPortImpl_Factory create(
      Provider<HomeTabNotificationPermissionHostPort> notificationPermissionHostPortProvider) {
    return new HomeTabNotificationPermissionPortImpl_Factory(notificationPermissionHostPortProvider);
  }

  /**
   * Builds the permission port directly from a given host port, without a provider.
   */
  public static HomeTabNotificationPermissionPortImpl newInstance(
      HomeTabNotificationPermissionHostPort notificationPermissionHostPort) {
    return new HomeTabNotificationPermissionPortImpl(notificationPermissionHostPort);
  }
}
