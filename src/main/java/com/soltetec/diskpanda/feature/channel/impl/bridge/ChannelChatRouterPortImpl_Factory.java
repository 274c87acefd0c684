/*
 * Builds ChannelChatRouterPortImpl objects from four providers: the network port, the
 * choose-article router, the msg-hint router and the chat navigation platform port. create keeps
 * the providers. get fetches one value from each and hands them to newInstance, which passes them
 * to the constructor in that same order. No built object is cached here, so each get yields a
 * distinct instance.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatNavigationPlatformPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChooseArticleRouterPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort;
import dagger.internal.Factory;

public final class ChannelChatRouterPortImpl_Factory implements Factory<ChannelChatRouterPortImpl> {
  private final Factory<ChannelBridgeNetworkPort> networkPortProvider;

  private final Factory<ChannelChooseArticleRouterPort> chooseArticleRouterPortProvider;

  private final Factory<ChannelMsgHintRouterPort> msgHintRouterPortProvider;

  private final Factory<ChannelChatNavigationPlatformPort> navigationPlatformPortProvider;

  /**
   * Private, so create is the only way in; the four providers keep the order used by get and
   * newInstance.
   */
  private ChannelChatRouterPortImpl_Factory(Factory<ChannelBridgeNetworkPort> networkPortProvider,
      Factory<ChannelChooseArticleRouterPort> chooseArticleRouterPortProvider,
      Factory<ChannelMsgHintRouterPort> msgHintRouterPortProvider,
      Factory<ChannelChatNavigationPlatformPort> navigationPlatformPortProvider) {
    this.networkPortProvider = networkPortProvider;
    this.chooseArticleRouterPortProvider = chooseArticleRouterPortProvider;
    this.msgHintRouterPortProvider = msgHintRouterPortProvider;
    this.navigationPlatformPortProvider = navigationPlatformPortProvider;
  }

  @Override
  public ChannelChatRouterPortImpl get() {
    // Arguments are evaluated left to right, so a provider that throws stops the call before later
    // providers are asked and before the constructor runs.
    return newInstance(networkPortProvider.get(), chooseArticleRouterPortProvider.get(), msgHintRouterPortProvider.get(), navigationPlatformPortProvider.get());
  }

  public static ChannelChatRouterPortImpl_Factory create(
      Factory<ChannelBridgeNetworkPort> networkPortProvider,
      Factory<ChannelChooseArticleRouterPort> chooseArticleRouterPortProvider,
      Factory<ChannelMsgHintRouterPort> msgHintRouterPortProvider,
      Factory<ChannelChatNavigationPlatformPort> navigationPlatformPortProvider) {
    return new ChannelChatRouterPortImpl_Factory(networkPortProvider, chooseArticleRouterPortProvider, msgHintRouterPortProvider, navigationPlatformPortProvider);
  }

  /**
   * Static entry for callers that already hold the four ports; it skips the providers entirely.
   */
  public static ChannelChatRouterPortImpl newInstance(ChannelBridgeNetworkPort networkPort,
      ChannelChooseArticleRouterPort chooseArticleRouterPort,
      ChannelMsgHintRouterPort msgHintRouterPort,
      ChannelChatNavigationPlatformPort navigationPlatformPort) {
    return new ChannelChatRouterPortImpl(networkPort, chooseArticleRouterPort, msgHintRouterPort, navigationPlatformPort);
  }
}
