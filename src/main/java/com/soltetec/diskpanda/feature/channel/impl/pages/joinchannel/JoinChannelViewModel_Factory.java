/*
 * Builds JoinChannelViewModel instances from a JoinChannelNavKey supplied on each call, plus a
 * store and a Context drawn from injected providers.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel;

import android.content.Context;

import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelStore;
import com.soltetec.diskpanda.feature.channel.api.navigation.JoinChannelNavKey;

import dagger.internal.Provider;

public final class JoinChannelViewModel_Factory {
  private final Provider<JoinChannelStore> storeProvider;

  private final Provider<Context> contextProvider;

  private JoinChannelViewModel_Factory(Provider<JoinChannelStore> storeProvider,
      Provider<Context> contextProvider) {
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches fresh store and context values from the providers on each call, then hands them to
   * newInstance together with the caller's nav key.
   */
  public JoinChannelViewModel get(JoinChannelNavKey navKey) {
    return newInstance(navKey, storeProvider.get(), contextProvider.get());
  }

  public static JoinChannelViewModel_Factory create(
      Provider<JoinChannelStore> storeProvider, Provider<Context> contextProvider) {
    return new JoinChannelViewModel_Factory(storeProvider, contextProvider);
  }

  /**
   * Static entry point that constructs the view model directly, without going through providers.
   */
  public static JoinChannelViewModel newInstance(JoinChannelNavKey navKey, JoinChannelStore store,
      Context context) {
    return new JoinChannelViewModel(navKey, store, context);
  }
}
