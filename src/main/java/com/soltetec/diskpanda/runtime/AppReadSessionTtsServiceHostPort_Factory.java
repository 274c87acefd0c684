/*
 * Offers AppReadSessionTtsServiceHostPort objects, built with no arguments, through a stateless
 * factory singleton.
 */
package com.soltetec.diskpanda.runtime;

public final class AppReadSessionTtsServiceHostPort_Factory implements dagger.internal.Factory {
  @Override
  public AppReadSessionTtsServiceHostPort get() {
    return newInstance();
  }

  public static AppReadSessionTtsServiceHostPort_Factory create() {
    // Returns the lazily created shared factory, and each get() on it still makes a new service
    // host port.
    return InstanceHolder.INSTANCE;
  }

  public static AppReadSessionTtsServiceHostPort newInstance() {
    return new AppReadSessionTtsServiceHostPort();
  }

  public static final class InstanceHolder {
    static final AppReadSessionTtsServiceHostPort_Factory INSTANCE = new AppReadSessionTtsServiceHostPort_Factory();

    private InstanceHolder() {}
  }
}
