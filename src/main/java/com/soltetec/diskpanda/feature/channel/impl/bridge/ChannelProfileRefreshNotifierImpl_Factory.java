/*
 * Supplies ChannelProfileRefreshNotifierImpl objects, which take no constructor arguments.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

public final class ChannelProfileRefreshNotifierImpl_Factory implements dagger.internal.Factory {
  @Override
  public ChannelProfileRefreshNotifierImpl get() {
    return newInstance();
  }

  public static ChannelProfileRefreshNotifierImpl_Factory create() {
    // create never allocates. Instead, the JVM initializes InstanceHolder on first use, so all
    // callers share one factory, built lazily.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Even though the factory is shared, each call here builds a separate notifier.
   */
  public static ChannelProfileRefreshNotifierImpl newInstance() {
    return new ChannelProfileRefreshNotifierImpl();
  }

  public static final class InstanceHolder {
    static final ChannelProfileRefreshNotifierImpl_Factory INSTANCE = new ChannelProfileRefreshNotifierImpl_Factory();

    private InstanceHolder() {}
  }
}
