/*
 * Builds AccountFollowRefreshPortImpl for Dagger: get resolves a ChannelProfileFollowNotifier from
 * the injected provider and wraps it in a new port through newInstance. The notifier type comes
 * from the channel feature's api package, so this factory reaches channel code only through that
 * package.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileFollowNotifier;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountFollowRefreshPortImpl_Factory implements Factory<AccountFollowRefreshPortImpl> {
  private final Provider<ChannelProfileFollowNotifier> channelProfileFollowNotifierProvider;

  private AccountFollowRefreshPortImpl_Factory(
      Provider<ChannelProfileFollowNotifier> channelProfileFollowNotifierProvider) {
    this.channelProfileFollowNotifierProvider = channelProfileFollowNotifierProvider;
  }

  @Override
  public AccountFollowRefreshPortImpl get() {
    // The notifier is looked up each time and never stored by this factory.
    return newInstance(channelProfileFollowNotifierProvider.get());
  }

  public static AccountFollowRefreshPortImpl_Factory create(
      Provider<ChannelProfileFollowNotifier> channelProfileFollowNotifierProvider) {
    return new AccountFollowRefreshPortImpl_Factory(channelProfileFollowNotifierProvider);
  }

  public static AccountFollowRefreshPortImpl newInstance(
      ChannelProfileFollowNotifier channelProfileFollowNotifier) {
    return new AccountFollowRefreshPortImpl(channelProfileFollowNotifier);
  }
}
