/*
 * Builds ChannelChatMessageFileOpenPortImpl objects for Dagger from five injected providers.
 * create stores the providers once. Each get call then asks every provider for a value and passes
 * the five results to newInstance, which calls the constructor. The order is fixed: network port,
 * open-share router, file open port, user profile store, toast port. newInstance can also be
 * called directly when the dependencies are already in hand.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.navigation.FileOpenPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelOpenShareRouterPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort;
import dagger.internal.Factory;

public final class ChannelChatMessageFileOpenPortImpl_Factory implements Factory<ChannelChatMessageFileOpenPortImpl> {
  /**
   * Providers are held rather than their values, so each get call fetches the dependencies again;
   * whether those are shared instances is up to the providers.
   */
  private final Factory<ChannelBridgeNetworkPort> networkPortProvider;

  private final Factory<ChannelOpenShareRouterPort> openShareRouterPortProvider;

  private final Factory<FileOpenPort> fileOpenPortProvider;

  private final Factory<UserProfileStore> userProfileStoreProvider;

  private final Factory<ChannelToastPort> channelToastPortProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  private ChannelChatMessageFileOpenPortImpl_Factory(
      Factory<ChannelBridgeNetworkPort> networkPortProvider,
      Factory<ChannelOpenShareRouterPort> openShareRouterPortProvider,
      Factory<FileOpenPort> fileOpenPortProvider,
      Factory<UserProfileStore> userProfileStoreProvider,
      Factory<ChannelToastPort> channelToastPortProvider) {
    this.networkPortProvider = networkPortProvider;
    this.openShareRouterPortProvider = openShareRouterPortProvider;
    this.fileOpenPortProvider = fileOpenPortProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.channelToastPortProvider = channelToastPortProvider;
  }

  @Override
  public ChannelChatMessageFileOpenPortImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order;
    // if one throws, the later ones are not asked and no object is built.
    return newInstance(networkPortProvider.get(), openShareRouterPortProvider.get(), fileOpenPortProvider.get(), userProfileStoreProvider.get(), channelToastPortProvider.get());
  }

  public static ChannelChatMessageFileOpenPortImpl_Factory create(
      Factory<ChannelBridgeNetworkPort> networkPortProvider,
      Factory<ChannelOpenShareRouterPort> openShareRouterPortProvider,
      Factory<FileOpenPort> fileOpenPortProvider,
      Factory<UserProfileStore> userProfileStoreProvider,
      Factory<ChannelToastPort> channelToastPortProvider) {
    return new ChannelChatMessageFileOpenPortImpl_Factory(networkPortProvider, openShareRouterPortProvider, fileOpenPortProvider, userProfileStoreProvider, channelToastPortProvider);
  }

  public static ChannelChatMessageFileOpenPortImpl newInstance(
      ChannelBridgeNetworkPort networkPort, ChannelOpenShareRouterPort openShareRouterPort,
      FileOpenPort fileOpenPort, UserProfileStore userProfileStore,
      ChannelToastPort channelToastPort) {
    return new ChannelChatMessageFileOpenPortImpl(networkPort, openShareRouterPort, fileOpenPort, userProfileStore, channelToastPort);
  }
}
