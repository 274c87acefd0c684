/*
 * Builds MainTabFileActionStackNavigationPlatformPortImpl objects on top of a
 * ShellNavigationHostPort from the core navigation module. create stores the provider, and each
 * get() resolves it. Every returned platform port is new and receives whatever host port the
 * provider yields at that time.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainTabFileActionStackNavigationPlatformPortImpl_Factory implements Factory<MainTabFileActionStackNavigationPlatformPortImpl> {
  private final Provider<ShellNavigationHostPort> shellNavigationHostPortProvider;

  private MainTabFileActionStackNavigationPlatformPortImpl_Factory(
      Provider<ShellNavigationHostPort> shellNavigationHostPortProvider) {
    this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
  }

  @Override
  public MainTabFileActionStackNavigationPlatformPortImpl get() {
    return newInstance(shellNavigationHostPortProvider.get());
  }

  public static MainTabFileActionStackNavigationPlatformPortImpl_Factory create(
      Provider<ShellNavigationHostPort> shellNavigationHostPortProvider) {
    return new MainTabFileActionStackNavigationPlatformPortImpl_Factory(shellNavigationHostPortProvider);
  }

  /**
   * The same construction get() performs, without the provider lookup.
   */
  public static MainTabFileActionStackNavigationPlatformPortImpl newInstance(
      ShellNavigationHostPort shellNavigationHostPort) {
    return new MainTabFileActionStackNavigationPlatformPortImpl(shellNavigationHostPort);
  }
}
