/*
 * Adapts ChannelRenewViewModel_Factory to the ChannelRenewViewModel.Factory interface. A holder of
 * the interface supplies only the navigation key, and the store comes from the wrapped factory's
 * provider.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew;

import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelRenewNavKey;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelRenewViewModel_Factory_Impl implements ChannelRenewViewModel.Factory {
  private final ChannelRenewViewModel_Factory delegateFactory;

  public ChannelRenewViewModel_Factory_Impl(ChannelRenewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChannelRenewViewModel create(ChannelRenewNavKey navKey) {
    return delegateFactory.get(navKey);
  }

  // Both static creators wrap a new adapter in an InstanceFactory. They differ only in the
  // returned Provider type: Dagger's internal one here, javax.inject below.
  public static Provider createFactoryProvider(
      ChannelRenewViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new ChannelRenewViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(ChannelRenewViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new ChannelRenewViewModel_Factory_Impl(delegateFactory));
  }
}
