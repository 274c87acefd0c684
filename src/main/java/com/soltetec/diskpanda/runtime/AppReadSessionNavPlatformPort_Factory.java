/*
 * Creates AppReadSessionNavPlatformPort objects over a ShellNavigationHostPort. create() keeps the
 * provider, get() asks it for the host, and newInstance() passes that host to the constructor.
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;

public final class AppReadSessionNavPlatformPort_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider shellNavigationHostPortProvider;

  private AppReadSessionNavPlatformPort_Factory(
      dagger.internal.Provider shellNavigationHostPortProvider) {
    this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
  }

  @Override
  public AppReadSessionNavPlatformPort get() {
    // No instance is cached, so two calls yield two ports, each built over whatever the provider
    // returns at that moment.
    return newInstance((ShellNavigationHostPort) shellNavigationHostPortProvider.get());
  }

  public static AppReadSessionNavPlatformPort_Factory create(
      dagger.internal.Provider shellNavigationHostPortProvider) {
    return new AppReadSessionNavPlatformPort_Factory(shellNavigationHostPortProvider);
  }

  public static AppReadSessionNavPlatformPort newInstance(
      ShellNavigationHostPort shellNavigationHostPort) {
    return new AppReadSessionNavPlatformPort(shellNavigationHostPort);
  }
}
