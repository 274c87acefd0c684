/*
 * Builds a ChannelRenewViewModel from a navigation key given at call time and a store drawn from
 * the held provider.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewStore;
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelRenewNavKey;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelRenewViewModel_Factory {
  private final Provider storeProvider;

  private ChannelRenewViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public ChannelRenewViewModel get(ChannelRenewNavKey navKey) {
    // The store is requested from the provider on every get and cast to ChannelRenewStore, so a
    // provider yielding another type fails here with ClassCastException.
    return newInstance(navKey, (ChannelRenewStore) storeProvider.get());
  }

  public static ChannelRenewViewModel_Factory create(Provider storeProvider) {
    return new ChannelRenewViewModel_Factory(storeProvider);
  }

  public static ChannelRenewViewModel newInstance(ChannelRenewNavKey navKey,
      ChannelRenewStore store) {
    return new ChannelRenewViewModel(navKey, store);
  }
}
