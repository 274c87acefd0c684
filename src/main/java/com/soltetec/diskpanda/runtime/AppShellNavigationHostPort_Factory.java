/*
 * Yields AppShellNavigationHostPort objects, which have no dependencies, from a single shared
 * factory.
 */
package com.soltetec.diskpanda.runtime;

public final class AppShellNavigationHostPort_Factory implements dagger.internal.Factory {
  @Override
  public AppShellNavigationHostPort get() {
    return newInstance();
  }

  public static AppShellNavigationHostPort_Factory create() {
    // The holder's class initialization creates the factory once on first use, and get() still
    // builds a new host port on each call.
    return InstanceHolder.INSTANCE;
  }

  public static AppShellNavigationHostPort newInstance() {
    return new AppShellNavigationHostPort();
  }

  public static final class InstanceHolder {
    static final AppShellNavigationHostPort_Factory INSTANCE = new AppShellNavigationHostPort_Factory();

    private InstanceHolder() {}
  }
}
