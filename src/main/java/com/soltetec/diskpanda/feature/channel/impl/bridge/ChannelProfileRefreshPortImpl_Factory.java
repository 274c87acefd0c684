/*
 * Builds ChannelProfileRefreshPortImpl objects around a ChannelProfileRefreshNotifier taken from a
 * held provider. create only wraps the provider, and the lookup is deferred until get(). Each
 * get() resolves the provider and passes the notifier to newInstance, so every call constructs a
 * fresh port.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier;

public final class ChannelProfileRefreshPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider refreshNotifierProvider;

  private ChannelProfileRefreshPortImpl_Factory(
      dagger.internal.Provider refreshNotifierProvider) {
    this.refreshNotifierProvider = refreshNotifierProvider;
  }

  @Override
  public ChannelProfileRefreshPortImpl get() {
    // The cast is needed because the provider is untyped; a binding of another type throws
    // ClassCastException here.
    return newInstance((ChannelProfileRefreshNotifier) refreshNotifierProvider.get());
  }

  public static ChannelProfileRefreshPortImpl_Factory create(
      dagger.internal.Provider refreshNotifierProvider) {
    return new ChannelProfileRefreshPortImpl_Factory(refreshNotifierProvider);
  }

  public static ChannelProfileRefreshPortImpl newInstance(
      ChannelProfileRefreshNotifier refreshNotifier) {
    return new ChannelProfileRefreshPortImpl(refreshNotifier);
  }
}
