/*
 * Builds ChannelSubViewModel instances for Dagger. create wraps a store provider, and each get
 * call pulls a ChannelSubStore from it and passes it to newInstance, so every get yields a new
 * view model.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelSubViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private ChannelSubViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ChannelSubViewModel get() {
    // The untyped provider result is cast; a value of any other type fails here.
    return newInstance((ChannelSubStore) storeProvider.get());
  }

  public static ChannelSubViewModel_Factory create(Provider storeProvider) {
    return new ChannelSubViewModel_Factory(storeProvider);
  }

  public static ChannelSubViewModel newInstance(ChannelSubStore store) {
    return new ChannelSubViewModel(store);
  }
}
