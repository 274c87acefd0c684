/*
 * Supplies AppLoginSplashLegacyEndpointRegistryPort objects for Dagger, each wrapping an
 * AppFebBoxLegacyEndpointRegistry. create keeps the registry provider, and get() reads one
 * registry from it and passes it to newInstance, which constructs the port.
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.di.AppFebBoxLegacyEndpointRegistry;

public final class AppLoginSplashLegacyEndpointRegistryPort_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider registryProvider;

  private AppLoginSplashLegacyEndpointRegistryPort_Factory(
      dagger.internal.Provider registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public AppLoginSplashLegacyEndpointRegistryPort get() {
    // A new port is built on every call, even if the registry provider hands back the same
    // registry each time.
    return newInstance((AppFebBoxLegacyEndpointRegistry) registryProvider.get());
  }

  public static AppLoginSplashLegacyEndpointRegistryPort_Factory create(
      dagger.internal.Provider registryProvider) {
    return new AppLoginSplashLegacyEndpointRegistryPort_Factory(registryProvider);
  }

  public static AppLoginSplashLegacyEndpointRegistryPort newInstance(
      AppFebBoxLegacyEndpointRegistry registry) {
    return new AppLoginSplashLegacyEndpointRegistryPort(registry);
  }
}
