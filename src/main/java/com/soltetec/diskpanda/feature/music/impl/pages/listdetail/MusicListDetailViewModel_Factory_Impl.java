/*
 * Adapts MusicListDetailViewModel_Factory to the MusicListDetailViewModel.Factory interface. The
 * create(route) method forwards to the delegate's get, so the route comes from the caller while
 * the store and Context come from the delegate's providers.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail;

import com.soltetec.diskpanda.feature.music.api.navigation.MusicListDetailNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class MusicListDetailViewModel_Factory_Impl implements MusicListDetailViewModel.Factory {
  private final MusicListDetailViewModel_Factory delegateFactory;

  public MusicListDetailViewModel_Factory_Impl(MusicListDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MusicListDetailViewModel create(MusicListDetailNavKey route) {
    return delegateFactory.get(route);
  }

  /**
   * Both static methods return a provider that wraps one new adapter, and that provider returns
   * the same adapter on every get.
   */
  public static Provider createFactoryProvider(MusicListDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicListDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(MusicListDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicListDetailViewModel_Factory_Impl(delegateFactory));
  }
}
