/*
 * Supplies ChannelProfileFollowNotifierImpl objects, which need no dependencies. create returns
 * the one factory held by InstanceHolder, while get and newInstance build a new notifier on every
 * call.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import dagger.internal.Factory;

public final class ChannelProfileFollowNotifierImpl_Factory implements Factory<ChannelProfileFollowNotifierImpl> {
  @Override
  public ChannelProfileFollowNotifierImpl get() {
    return newInstance();
  }

  public static ChannelProfileFollowNotifierImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelProfileFollowNotifierImpl newInstance() {
    return new ChannelProfileFollowNotifierImpl();
  }

  public static final class InstanceHolder {
    static final ChannelProfileFollowNotifierImpl_Factory INSTANCE = new ChannelProfileFollowNotifierImpl_Factory();

    private InstanceHolder() {}
  }
}
