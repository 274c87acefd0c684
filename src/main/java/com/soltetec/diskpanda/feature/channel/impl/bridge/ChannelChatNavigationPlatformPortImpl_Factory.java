/*
 * Builds ChannelChatNavigationPlatformPortImpl objects from a single ChannelToastPort provider:
 * create stores the provider, and each get call fetches a toast port and passes it to newInstance,
 * which calls the constructor.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort;
import dagger.internal.Factory;

public final class ChannelChatNavigationPlatformPortImpl_Factory implements Factory<ChannelChatNavigationPlatformPortImpl> {
  private final Factory<ChannelToastPort> channelToastPortProvider;

  private ChannelChatNavigationPlatformPortImpl_Factory(
      Factory<ChannelToastPort> channelToastPortProvider) {
    this.channelToastPortProvider = channelToastPortProvider;
  }

  @Override
  public ChannelChatNavigationPlatformPortImpl get() {
    // A new object is made on every get call; the factory keeps no built instance.
    return newInstance(channelToastPortProvider.get());
  }

  public static ChannelChatNavigationPlatformPortImpl_Factory create(
      Factory<ChannelToastPort> channelToastPortProvider) {
    return new ChannelChatNavigationPlatformPortImpl_Factory(channelToastPortProvider);
  }

  public static ChannelChatNavigationPlatformPortImpl newInstance(
      ChannelToastPort channelToastPort) {
    return new ChannelChatNavigationPlatformPortImpl(channelToastPort);
  }
}
