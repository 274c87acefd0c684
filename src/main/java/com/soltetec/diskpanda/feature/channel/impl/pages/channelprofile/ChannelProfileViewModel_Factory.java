/*
 * Holds Dagger providers for Context and ChannelProfileStore. It combines their values with a
 * ChannelProfileNavKey supplied on each call to construct ChannelProfileViewModel. The key comes
 * from the caller, and the other two dependencies come from the graph.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import android.content.Context;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileStore;
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey;

import dagger.internal.Provider;

public final class ChannelProfileViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<ChannelProfileStore> storeProvider;

  /**
   * Private, so instances come only from create, which takes the two providers in the same order.
   */
  private ChannelProfileViewModel_Factory(Provider<Context> contextProvider,
      Provider<ChannelProfileStore> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  public static ChannelProfileViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ChannelProfileStore> storeProvider) {
    return new ChannelProfileViewModel_Factory(contextProvider, storeProvider);
  }

  /**
   * Skips the providers, so callers can supply all three constructor arguments directly.
   */
  public static ChannelProfileViewModel newInstance(ChannelProfileNavKey key, Context context,
      ChannelProfileStore store) {
    return new ChannelProfileViewModel(key, context, store);
  }

  /**
   * Calls both providers on every get, so each new view model receives whatever they return at
   * that moment.
   */
  public ChannelProfileViewModel get(ChannelProfileNavKey key) {
    return newInstance(key, contextProvider.get(), storeProvider.get());
  }
}
