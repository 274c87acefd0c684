/*
 * Adapts JoinChannelViewModel_Factory to the JoinChannelViewModel.Factory interface, so callers
 * that hold only a nav key can obtain a view model. The store and context still come from the
 * delegate's providers.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel;

import com.soltetec.diskpanda.feature.channel.api.navigation.JoinChannelNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class JoinChannelViewModel_Factory_Impl implements JoinChannelViewModel.Factory {
  private final JoinChannelViewModel_Factory delegateFactory;

  public JoinChannelViewModel_Factory_Impl(JoinChannelViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public JoinChannelViewModel create(JoinChannelNavKey navKey) {
    return delegateFactory.get(navKey);
  }

  /**
   * Both static methods wrap a single adapter in InstanceFactory, so each provider hands back the
   * same instance; the two methods differ only in the Provider type they return.
   */
  public static javax.inject.Provider<JoinChannelViewModel.Factory> create(
      JoinChannelViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new JoinChannelViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<JoinChannelViewModel.Factory> createFactoryProvider(
      JoinChannelViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new JoinChannelViewModel_Factory_Impl(delegateFactory));
  }
}
