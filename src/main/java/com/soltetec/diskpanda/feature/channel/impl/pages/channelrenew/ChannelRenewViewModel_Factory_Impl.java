package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew;

import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelRenewNavKey;

import hq.e_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelRenewViewModel_Factory_Impl implements ChannelRenewViewModel.Factory {
  // All creation is forwarded to this factory. This class adds no state of its own.
  private final ChannelRenewViewModel_Factory delegateFactory;

  public ChannelRenewViewModel_Factory_Impl(ChannelRenewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChannelRenewViewModel create(ChannelRenewNavKey navKey) {
    // Each call builds a new view model. Nothing is cached here, so two calls with the same key
    // give two instances.
    return delegateFactory.get(navKey);
  }

  // Wraps a new Impl in hq.c_2. The result matches create below and differs only in its declared
  // return type.
  public static e_2 createFactoryProvider(
      ChannelRenewViewModel_Factory delegateFactory) {
    return new hq.c_2(new ChannelRenewViewModel_Factory_Impl(delegateFactory));
  }

  // Same construction as createFactoryProvider. Callers needing the yq.a_2 type use this one.
  public static yq.a_2 create(ChannelRenewViewModel_Factory delegateFactory) {
    return new hq.c_2(new ChannelRenewViewModel_Factory_Impl(delegateFactory));
  }
}
