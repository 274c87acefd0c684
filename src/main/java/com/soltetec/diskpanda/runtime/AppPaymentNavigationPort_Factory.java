package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;

/**
 * Factory that builds an AppPaymentNavigationPort from a ShellNavigationHostPort provider.
 */
public final class AppPaymentNavigationPort_Factory implements hq.e_2 {
  private final hq.e_2 shellNavigationHostPortProvider;

  private AppPaymentNavigationPort_Factory(
      hq.e_2 shellNavigationHostPortProvider) {
    this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
  }

  @Override
  public AppPaymentNavigationPort get() {
    // The navigation port is fetched on every get, so the instance it sees depends on the
    // provider's own scoping.
    return newInstance((ShellNavigationHostPort) shellNavigationHostPortProvider.get());
  }

  public static AppPaymentNavigationPort_Factory create(
      hq.e_2 shellNavigationHostPortProvider) {
    return new AppPaymentNavigationPort_Factory(shellNavigationHostPortProvider);
  }

  public static AppPaymentNavigationPort newInstance(
      ShellNavigationHostPort shellNavigationHostPort) {
    return new AppPaymentNavigationPort(shellNavigationHostPort);
  }
}
