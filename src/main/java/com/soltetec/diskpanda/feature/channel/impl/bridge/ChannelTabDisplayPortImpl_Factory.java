/*
 * Supplies ChannelTabDisplayPortImpl, which needs no dependencies, so the factory itself is
 * stateless and shared.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChannelTabDisplayPortImpl_Factory implements Factory<ChannelTabDisplayPortImpl> {
  @Override
  public ChannelTabDisplayPortImpl get() {
    return newInstance();
  }

  public static ChannelTabDisplayPortImpl_Factory create() {
    // Every call returns the same factory object, because it holds no providers that could differ
    // between callers.
    return InstanceHolder.INSTANCE;
  }

  public static ChannelTabDisplayPortImpl newInstance() {
    return new ChannelTabDisplayPortImpl();
  }

  // The JVM initialises this holder class only on first access to INSTANCE. That makes creation of
  // the shared factory lazy and thread-safe without explicit locking. Each get() still builds a
  // new ChannelTabDisplayPortImpl.
  public static final class InstanceHolder {
    static final ChannelTabDisplayPortImpl_Factory INSTANCE = new ChannelTabDisplayPortImpl_Factory();

    private InstanceHolder() {}
  }
}
