/*
 * Supplies ChannelMsgHintLegacyDialogPlatformPortImpl objects without dependencies. create returns
 * the one factory kept in InstanceHolder, and get and newInstance construct a fresh object on
 * every call.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import dagger.internal.Factory;

public final class ChannelMsgHintLegacyDialogPlatformPortImpl_Factory implements Factory<ChannelMsgHintLegacyDialogPlatformPortImpl> {
  @Override
  public ChannelMsgHintLegacyDialogPlatformPortImpl get() {
    return newInstance();
  }

  public static ChannelMsgHintLegacyDialogPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelMsgHintLegacyDialogPlatformPortImpl newInstance() {
    return new ChannelMsgHintLegacyDialogPlatformPortImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is touched, which happens through create.
     */
    static final ChannelMsgHintLegacyDialogPlatformPortImpl_Factory INSTANCE = new ChannelMsgHintLegacyDialogPlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}
