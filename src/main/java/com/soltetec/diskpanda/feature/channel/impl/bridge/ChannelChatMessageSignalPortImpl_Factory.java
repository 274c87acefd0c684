/*
 * Supplies ChannelChatMessageSignalPortImpl objects, which need no dependencies. create hands out
 * the one shared factory held by InstanceHolder, while get and newInstance build a new object on
 * every call.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import dagger.internal.Factory;

public final class ChannelChatMessageSignalPortImpl_Factory implements Factory<ChannelChatMessageSignalPortImpl> {
  @Override
  public ChannelChatMessageSignalPortImpl get() {
    return newInstance();
  }

  public static ChannelChatMessageSignalPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelChatMessageSignalPortImpl newInstance() {
    return new ChannelChatMessageSignalPortImpl();
  }

  public static final class InstanceHolder {
    static final ChannelChatMessageSignalPortImpl_Factory INSTANCE = new ChannelChatMessageSignalPortImpl_Factory();

    private InstanceHolder() {}
  }
}
