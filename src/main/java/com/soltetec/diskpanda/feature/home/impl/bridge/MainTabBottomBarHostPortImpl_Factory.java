/*
 * Dagger factory for MainTabBottomBarHostPortImpl, which has no dependencies. create always
 * returns one lazily created shared factory, and every get or newInstance call constructs a new
 * host port.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import dagger.internal.Factory;

public final class MainTabBottomBarHostPortImpl_Factory implements Factory<MainTabBottomBarHostPortImpl> {
  @Override
  public MainTabBottomBarHostPortImpl get() {
    return newInstance();
  }

  public static MainTabBottomBarHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainTabBottomBarHostPortImpl newInstance() {
    return new MainTabBottomBarHostPortImpl();
  }

  public static final class InstanceHolder {
    static final MainTabBottomBarHostPortImpl_Factory INSTANCE = new MainTabBottomBarHostPortImpl_Factory();

    private InstanceHolder() {}
  }
}
