/*
 * Makes CameraPermissionHostPortImpl, which needs no inputs. create returns one shared factory,
 * yet each get builds a new port.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import dagger.internal.Factory;

public final class CameraPermissionHostPortImpl_Factory implements Factory<CameraPermissionHostPortImpl> {
  @Override
  public CameraPermissionHostPortImpl get() {
    return newInstance();
  }

  public static CameraPermissionHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraPermissionHostPortImpl newInstance() {
    return new CameraPermissionHostPortImpl();
  }

  /**
   * The JVM runs this class's initializer once, on first use by create, so INSTANCE is built
   * lazily and only once.
   */
  public static final class InstanceHolder {
    static final CameraPermissionHostPortImpl_Factory INSTANCE = new CameraPermissionHostPortImpl_Factory();

    private InstanceHolder() {}
  }
}
