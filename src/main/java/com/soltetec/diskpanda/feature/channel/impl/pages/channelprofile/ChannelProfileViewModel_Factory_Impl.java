/*
 * Adapts ChannelProfileViewModel_Factory to the ChannelProfileViewModel.Factory interface, which
 * the entry dispatcher's case 0 receives. create(key) forwards straight to the delegate's
 * get(key).
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ChannelProfileViewModel_Factory_Impl implements ChannelProfileViewModel.Factory {
  private final ChannelProfileViewModel_Factory delegateFactory;

  public ChannelProfileViewModel_Factory_Impl(ChannelProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChannelProfileViewModel create(ChannelProfileNavKey key) {
    return delegateFactory.get(key);
  }

  /**
   * Both static methods wrap one new instance in InstanceFactory, so the returned provider hands
   * back that same Factory on every get. They differ only in the declared Provider type,
   * javax.inject versus dagger.internal.
   */
  public static javax.inject.Provider<ChannelProfileViewModel.Factory> create(
      ChannelProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChannelProfileViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<ChannelProfileViewModel.Factory> createFactoryProvider(
      ChannelProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChannelProfileViewModel_Factory_Impl(delegateFactory));
  }
}
