/*
 * Supplies FloatingPlayerUiResourcesPortImpl objects with no constructor arguments. The factory
 * itself is a shared instance from InstanceHolder, but get and newInstance each create a new
 * resources port.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import dagger.internal.Factory;

public final class FloatingPlayerUiResourcesPortImpl_Factory implements Factory {
  @Override
  public FloatingPlayerUiResourcesPortImpl get() {
    return newInstance();
  }

  public static FloatingPlayerUiResourcesPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FloatingPlayerUiResourcesPortImpl newInstance() {
    return new FloatingPlayerUiResourcesPortImpl();
  }

  public static final class InstanceHolder {
    static final FloatingPlayerUiResourcesPortImpl_Factory INSTANCE = new FloatingPlayerUiResourcesPortImpl_Factory();

    private InstanceHolder() {}
  }
}
