package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier;

/**
 * Each get() wraps the refresh notifier from the provider in a new ChannelProfileRefreshPortImpl.
 */
public final class ChannelProfileRefreshPortImpl_Factory implements hq.e_2 {
  private final hq.e_2 refreshNotifierProvider;

  private ChannelProfileRefreshPortImpl_Factory(
      hq.e_2 refreshNotifierProvider) {
    this.refreshNotifierProvider = refreshNotifierProvider;
  }

  @Override
  public ChannelProfileRefreshPortImpl get() {
    // Whether ports built here share one notifier depends only on how the provider scopes it.
    return newInstance((ChannelProfileRefreshNotifier) refreshNotifierProvider.get());
  }

  public static ChannelProfileRefreshPortImpl_Factory create(
      hq.e_2 refreshNotifierProvider) {
    return new ChannelProfileRefreshPortImpl_Factory(refreshNotifierProvider);
  }

  public static ChannelProfileRefreshPortImpl newInstance(
      ChannelProfileRefreshNotifier refreshNotifier) {
    return new ChannelProfileRefreshPortImpl(refreshNotifier);
  }
}
