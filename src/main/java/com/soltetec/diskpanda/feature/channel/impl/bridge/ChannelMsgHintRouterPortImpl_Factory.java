/*
 * Builds ChannelMsgHintRouterPortImpl objects from a ChannelMsgHintNavigationPlatformPort
 * provider. create stores the provider, and each get fetches a navigation platform port and hands
 * it to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintNavigationPlatformPort;
import dagger.internal.Factory;

public final class ChannelMsgHintRouterPortImpl_Factory implements Factory<ChannelMsgHintRouterPortImpl> {
  private final Factory<ChannelMsgHintNavigationPlatformPort> navigationPlatformPortProvider;

  private ChannelMsgHintRouterPortImpl_Factory(
      Factory<ChannelMsgHintNavigationPlatformPort> navigationPlatformPortProvider) {
    this.navigationPlatformPortProvider = navigationPlatformPortProvider;
  }

  @Override
  public ChannelMsgHintRouterPortImpl get() {
    // The factory caches nothing, so every get builds a new router and asks the provider again.
    return newInstance(navigationPlatformPortProvider.get());
  }

  public static ChannelMsgHintRouterPortImpl_Factory create(
      Factory<ChannelMsgHintNavigationPlatformPort> navigationPlatformPortProvider) {
    return new ChannelMsgHintRouterPortImpl_Factory(navigationPlatformPortProvider);
  }

  /**
   * Static path for callers that already hold the navigation platform port.
   */
  public static ChannelMsgHintRouterPortImpl newInstance(
      ChannelMsgHintNavigationPlatformPort navigationPlatformPort) {
    return new ChannelMsgHintRouterPortImpl(navigationPlatformPort);
  }
}
