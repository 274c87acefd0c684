/*
 * Dagger factory for ChannelChatFileIconPortImpl, which takes no dependencies: create always
 * returns the same factory, and each get() builds a new port.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

public final class ChannelChatFileIconPortImpl_Factory implements dagger.internal.Factory {
  @Override
  public ChannelChatFileIconPortImpl get() {
    return newInstance();
  }

  public static ChannelChatFileIconPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelChatFileIconPortImpl newInstance() {
    return new ChannelChatFileIconPortImpl();
  }

  /**
   * The holder's static field is initialized on first access, when create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final ChannelChatFileIconPortImpl_Factory INSTANCE = new ChannelChatFileIconPortImpl_Factory();

    private InstanceHolder() {}
  }
}
