/*
 * Produces AppPaymentNavigationPort objects that wrap a ShellNavigationHostPort. create() captures
 * its provider, and get() resolves it before calling newInstance().
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;

public final class AppPaymentNavigationPort_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider shellNavigationHostPortProvider;

  private AppPaymentNavigationPort_Factory(
      dagger.internal.Provider shellNavigationHostPortProvider) {
    this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
  }

  @Override
  public AppPaymentNavigationPort get() {
    // Each call resolves the navigation host and builds a separate port instance. A provider that
    // supplies another type throws ClassCastException here.
    return newInstance((ShellNavigationHostPort) shellNavigationHostPortProvider.get());
  }

  public static AppPaymentNavigationPort_Factory create(
      dagger.internal.Provider shellNavigationHostPortProvider) {
    return new AppPaymentNavigationPort_Factory(shellNavigationHostPortProvider);
  }

  public static AppPaymentNavigationPort newInstance(
      ShellNavigationHostPort shellNavigationHostPort) {
    return new AppPaymentNavigationPort(shellNavigationHostPort);
  }
}
