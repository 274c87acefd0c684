/*
 * Supplies CastMiniControllerAssetsPortImpl objects to Dagger. create hands every caller the same
 * factory object, which is stored in InstanceHolder. Each get or newInstance call still builds a
 * fresh instance with no arguments, so the factory caches no port.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import dagger.internal.Factory;

public final class CastMiniControllerAssetsPortImpl_Factory implements Factory {
  @Override
  public CastMiniControllerAssetsPortImpl get() {
    return newInstance();
  }

  public static CastMiniControllerAssetsPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CastMiniControllerAssetsPortImpl newInstance() {
    return new CastMiniControllerAssetsPortImpl();
  }

  public static final class InstanceHolder {
    static final CastMiniControllerAssetsPortImpl_Factory INSTANCE = new CastMiniControllerAssetsPortImpl_Factory();

    private InstanceHolder() {}
  }
}
