package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;

/**
 * Factory that builds an AppReadSessionNavPlatformPort from a ShellNavigationHostPort provider.
 */
public final class AppReadSessionNavPlatformPort_Factory implements hq.e_2 {
  private final hq.e_2 shellNavigationHostPortProvider;

  private AppReadSessionNavPlatformPort_Factory(
      hq.e_2 shellNavigationHostPortProvider) {
    this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
  }

  @Override
  public AppReadSessionNavPlatformPort get() {
    // The provider is resolved on each call and a new port is built, with a cast that fails at
    // runtime on a mismatched binding.
    return newInstance((ShellNavigationHostPort) shellNavigationHostPortProvider.get());
  }

  public static AppReadSessionNavPlatformPort_Factory create(
      hq.e_2 shellNavigationHostPortProvider) {
    return new AppReadSessionNavPlatformPort_Factory(shellNavigationHostPortProvider);
  }

  public static AppReadSessionNavPlatformPort newInstance(
      ShellNavigationHostPort shellNavigationHostPort) {
    return new AppReadSessionNavPlatformPort(shellNavigationHostPort);
  }
}
