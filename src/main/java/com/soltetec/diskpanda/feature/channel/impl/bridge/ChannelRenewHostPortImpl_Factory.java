/*
 * Builds ChannelRenewHostPortImpl objects from three held providers: a UserProfileStore, a
 * ChannelProfileRefreshNotifier and a ChannelToastPort. create records them, and each get()
 * resolves all three and passes them to newInstance, so every call yields a new host port. The
 * refresh notifier type is the one built by ChannelProfileRefreshNotifierImpl_Factory above, so
 * renew and profile code may reach the same notifier binding.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort;

public final class ChannelRenewHostPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider userProfileStoreProvider;

  private final dagger.internal.Provider profileRefreshNotifierProvider;

  private final dagger.internal.Provider channelToastPortProvider;

  /**
   * Only create can call this; the fields keep the providers in the order get() reads them back.
   */
  private ChannelRenewHostPortImpl_Factory(dagger.internal.Provider userProfileStoreProvider,
      dagger.internal.Provider profileRefreshNotifierProvider,
      dagger.internal.Provider channelToastPortProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.profileRefreshNotifierProvider = profileRefreshNotifierProvider;
    this.channelToastPortProvider = channelToastPortProvider;
  }

  @Override
  public ChannelRenewHostPortImpl get() {
    // Lookups run in constructor order on each call. A failed cast or provider lookup aborts
    // construction and propagates to the caller.
    return newInstance((UserProfileStore) userProfileStoreProvider.get(), (ChannelProfileRefreshNotifier) profileRefreshNotifierProvider.get(), (ChannelToastPort) channelToastPortProvider.get());
  }

  public static ChannelRenewHostPortImpl_Factory create(
      dagger.internal.Provider userProfileStoreProvider,
      dagger.internal.Provider profileRefreshNotifierProvider,
      dagger.internal.Provider channelToastPortProvider) {
    return new ChannelRenewHostPortImpl_Factory(userProfileStoreProvider, profileRefreshNotifierProvider, channelToastPortProvider);
  }

  /**
   * Builds the host port from ready objects, allocating a new instance per call.
   */
  public static ChannelRenewHostPortImpl newInstance(UserProfileStore userProfileStore,
      ChannelProfileRefreshNotifier profileRefreshNotifier,
      ChannelToastPort channelToastPort) {
    return new ChannelRenewHostPortImpl(userProfileStore, profileRefreshNotifier, channelToastPort);
  }
}
