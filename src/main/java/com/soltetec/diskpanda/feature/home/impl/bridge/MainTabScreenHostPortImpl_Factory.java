/*
 * Dagger factory for MainTabScreenHostPortImpl, which takes no inputs. InstanceHolder keeps a
 * single factory, built when INSTANCE is first read, as in create, while each get still makes a
 * new screen host port.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import dagger.internal.Factory;

public final class MainTabScreenHostPortImpl_Factory implements Factory<MainTabScreenHostPortImpl> {
  @Override
  public MainTabScreenHostPortImpl get() {
    return newInstance();
  }

  public static MainTabScreenHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainTabScreenHostPortImpl newInstance() {
    return new MainTabScreenHostPortImpl();
  }

  public static final class InstanceHolder {
    static final MainTabScreenHostPortImpl_Factory INSTANCE = new MainTabScreenHostPortImpl_Factory();

    private InstanceHolder() {}
  }
}
