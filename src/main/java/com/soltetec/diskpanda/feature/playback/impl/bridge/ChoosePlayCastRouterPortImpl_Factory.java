/*
 * Supplies ChoosePlayCastRouterPortImpl objects with no dependencies. create always returns the
 * single factory held by InstanceHolder, while each get or newInstance call constructs a new
 * router port.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import dagger.internal.Factory;

public final class ChoosePlayCastRouterPortImpl_Factory implements Factory {
  @Override
  public ChoosePlayCastRouterPortImpl get() {
    return newInstance();
  }

  public static ChoosePlayCastRouterPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChoosePlayCastRouterPortImpl newInstance() {
    return new ChoosePlayCastRouterPortImpl();
  }

  public static final class InstanceHolder {
    static final ChoosePlayCastRouterPortImpl_Factory INSTANCE = new ChoosePlayCastRouterPortImpl_Factory();

    private InstanceHolder() {}
  }
}
