/*
 * Dagger factory for HomeTabTrafficHintPortImpl, which needs no dependencies, so one stateless
 * factory is shared by all callers while get still builds a new object each time.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import dagger.internal.Factory;

public final class HomeTabTrafficHintPortImpl_Factory implements Factory<HomeTabTrafficHintPortImpl> {
  @Override
  public HomeTabTrafficHintPortImpl get() {
    return newInstance();
  }

  public static HomeTabTrafficHintPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeTabTrafficHintPortImpl newInstance() {
    return new HomeTabTrafficHintPortImpl();
  }

  /**
   * The holder defers creating the shared factory until INSTANCE is first read, and JVM class
   * initialization makes that happen once.
   */
  public static final class InstanceHolder {
    static final HomeTabTrafficHintPortImpl_Factory INSTANCE = new HomeTabTrafficHintPortImpl_Factory();

    private InstanceHolder() {}
  }
}
