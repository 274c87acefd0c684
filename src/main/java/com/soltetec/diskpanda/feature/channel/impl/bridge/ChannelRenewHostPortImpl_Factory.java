package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort;

/**
 * Each get() builds a new ChannelRenewHostPortImpl from the user profile store, the profile
 * refresh notifier and the toast port.
 */
public final class ChannelRenewHostPortImpl_Factory implements hq.e_2 {
  private final hq.e_2 userProfileStoreProvider;

  private final hq.e_2 profileRefreshNotifierProvider;

  private final hq.e_2 channelToastPortProvider;

  private ChannelRenewHostPortImpl_Factory(hq.e_2 userProfileStoreProvider,
      hq.e_2 profileRefreshNotifierProvider,
      hq.e_2 channelToastPortProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.profileRefreshNotifierProvider = profileRefreshNotifierProvider;
    this.channelToastPortProvider = channelToastPortProvider;
  }

  @Override
  public ChannelRenewHostPortImpl get() {
    // The notifier is taken through the api type ChannelProfileRefreshNotifier, so any
    // implementation bound to it works here.
    return newInstance((UserProfileStore) userProfileStoreProvider.get(), (ChannelProfileRefreshNotifier) profileRefreshNotifierProvider.get(), (ChannelToastPort) channelToastPortProvider.get());
  }

  public static ChannelRenewHostPortImpl_Factory create(
      hq.e_2 userProfileStoreProvider,
      hq.e_2 profileRefreshNotifierProvider,
      hq.e_2 channelToastPortProvider) {
    return new ChannelRenewHostPortImpl_Factory(userProfileStoreProvider, profileRefreshNotifierProvider, channelToastPortProvider);
  }

  public static ChannelRenewHostPortImpl newInstance(UserProfileStore userProfileStore,
      ChannelProfileRefreshNotifier profileRefreshNotifier,
      ChannelToastPort channelToastPort) {
    return new ChannelRenewHostPortImpl(userProfileStore, profileRefreshNotifier, channelToastPort);
  }
}
