/*
 * Supplies ChannelViewModel instances from a ChannelTabStore provider. get reads the provider on
 * each call, and newInstance constructs a new view model from the store.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelViewModel_Factory implements Factory<ChannelViewModel> {
  private final Provider<ChannelTabStore> storeProvider;

  private ChannelViewModel_Factory(Provider<ChannelTabStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ChannelViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static ChannelViewModel_Factory create(Provider<ChannelTabStore> storeProvider) {
    return new ChannelViewModel_Factory(storeProvider);
  }

  /**
   * Static, so a view model can be built directly from a store without going through a provider.
   */
  public static ChannelViewModel newInstance(ChannelTabStore store) {
    return new ChannelViewModel(store);
  }
}
