/*
 * Builds FebTransferNavLauncherPlatformPortImpl for Dagger from a single ShellNavigationHostPort
 * dependency. A component gets the factory through create. Each get call then resolves the
 * provider and passes the host port to newInstance, which runs the constructor. Code that already
 * holds a host port can call newInstance directly.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebTransferNavLauncherPlatformPortImpl_Factory implements Factory<FebTransferNavLauncherPlatformPortImpl> {
  private final Provider<ShellNavigationHostPort> shellNavigationHostPortProvider;

  private FebTransferNavLauncherPlatformPortImpl_Factory(
      Provider<ShellNavigationHostPort> shellNavigationHostPortProvider) {
    this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
  }

  @Override
  public FebTransferNavLauncherPlatformPortImpl get() {
    // Every call builds a new object and asks the provider again, so whether these ports share one
    // host port depends on how that provider is scoped.
    return newInstance(shellNavigationHostPortProvider.get());
  }

  public static FebTransferNavLauncherPlatformPortImpl_Factory create(
      Provider<ShellNavigationHostPort> shellNavigationHostPortProvider) {
    return new FebTransferNavLauncherPlatformPortImpl_Factory(shellNavigationHostPortProvider);
  }

  public static FebTransferNavLauncherPlatformPortImpl newInstance(
      ShellNavigationHostPort shellNavigationHostPort) {
    return new FebTransferNavLauncherPlatformPortImpl(shellNavigationHostPort);
  }
}
