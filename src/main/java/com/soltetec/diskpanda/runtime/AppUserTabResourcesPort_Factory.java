/*
 * Creates AppUserTabResourcesPort objects, which take no dependencies, from a single factory
 * instance.
 */
package com.soltetec.diskpanda.runtime;

public final class AppUserTabResourcesPort_Factory implements dagger.internal.Factory {
  @Override
  public AppUserTabResourcesPort get() {
    return newInstance();
  }

  public static AppUserTabResourcesPort_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppUserTabResourcesPort newInstance() {
    return new AppUserTabResourcesPort();
  }

  public static final class InstanceHolder {
    /**
     * Built once when InstanceHolder is first initialized, and the private holder constructor
     * keeps the holder class from being instantiated.
     */
    static final AppUserTabResourcesPort_Factory INSTANCE = new AppUserTabResourcesPort_Factory();

    private InstanceHolder() {}
  }
}
