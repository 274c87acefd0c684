/*
 * Supplies OfflineTheaterMediaSlideHostPortImpl objects to Dagger; the host port takes no
 * dependencies, so create() returns one shared factory while each get() still builds a new host
 * port.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfflineTheaterMediaSlideHostPortImpl_Factory implements Factory {
  @Override
  public OfflineTheaterMediaSlideHostPortImpl get() {
    return newInstance();
  }

  public static OfflineTheaterMediaSlideHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineTheaterMediaSlideHostPortImpl newInstance() {
    return new OfflineTheaterMediaSlideHostPortImpl();
  }

  // The JVM initializes INSTANCE once, on first access to this holder, with no explicit locking.
  public static final class InstanceHolder {
    static final OfflineTheaterMediaSlideHostPortImpl_Factory INSTANCE = new OfflineTheaterMediaSlideHostPortImpl_Factory();

    private InstanceHolder() {}
  }
}
