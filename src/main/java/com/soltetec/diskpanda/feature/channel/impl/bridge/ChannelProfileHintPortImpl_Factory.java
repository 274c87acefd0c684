/*
 * Builds ChannelProfileHintPortImpl objects from a ChannelMsgHintRouterPort provider: create keeps
 * the provider, and each get fetches a router port and passes it to newInstance, which calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort;
import dagger.internal.Factory;

public final class ChannelProfileHintPortImpl_Factory implements Factory<ChannelProfileHintPortImpl> {
  private final Factory<ChannelMsgHintRouterPort> msgHintRouterPortProvider;

  private ChannelProfileHintPortImpl_Factory(
      Factory<ChannelMsgHintRouterPort> msgHintRouterPortProvider) {
    this.msgHintRouterPortProvider = msgHintRouterPortProvider;
  }

  @Override
  public ChannelProfileHintPortImpl get() {
    // Each call builds a new ChannelProfileHintPortImpl and asks the provider again for the router
    // port.
    return newInstance(msgHintRouterPortProvider.get());
  }

  public static ChannelProfileHintPortImpl_Factory create(
      Factory<ChannelMsgHintRouterPort> msgHintRouterPortProvider) {
    return new ChannelProfileHintPortImpl_Factory(msgHintRouterPortProvider);
  }

  public static ChannelProfileHintPortImpl newInstance(
      ChannelMsgHintRouterPort msgHintRouterPort) {
    return new ChannelProfileHintPortImpl(msgHintRouterPort);
  }
}
