/*
 * Creates NavigationTabIconPortImpl objects, which need no dependencies, so create hands back one
 * shared factory instead of building a new one.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import dagger.internal.Factory;

public final class NavigationTabIconPortImpl_Factory implements Factory {
  @Override
  public NavigationTabIconPortImpl get() {
    return newInstance();
  }

  public static NavigationTabIconPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationTabIconPortImpl newInstance() {
    return new NavigationTabIconPortImpl();
  }

  /**
   * The JVM initializes INSTANCE once, when create first touches this holder.
   */
  public static final class InstanceHolder {
    static final NavigationTabIconPortImpl_Factory INSTANCE = new NavigationTabIconPortImpl_Factory();

    private InstanceHolder() {}
  }
}
