/*
 * Adapts ChooseMusicListCoverViewModel_Factory to the ChooseMusicListCoverViewModel.Factory
 * interface, so callers pass only the navigation key and the delegate fills in the stores. Each
 * static method wraps a new adapter in an InstanceFactory provider.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover;

import com.soltetec.diskpanda.feature.music.api.navigation.ChooseMusicListCoverNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ChooseMusicListCoverViewModel_Factory_Impl implements ChooseMusicListCoverViewModel.Factory {
  private final ChooseMusicListCoverViewModel_Factory delegateFactory;

  public ChooseMusicListCoverViewModel_Factory_Impl(ChooseMusicListCoverViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChooseMusicListCoverViewModel create(ChooseMusicListCoverNavKey navKey) {
    // The key is forwarded unchanged, and the store lookup happens inside the delegate's get.
    return delegateFactory.get(navKey);
  }

  public static dagger.internal.Provider<ChooseMusicListCoverViewModel.Factory> create(
      ChooseMusicListCoverViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseMusicListCoverViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of provider as create. Each call wraps a fresh adapter around the given
   * delegate.
   */
  public static Provider<ChooseMusicListCoverViewModel.Factory> createFactoryProvider(
      ChooseMusicListCoverViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseMusicListCoverViewModel_Factory_Impl(delegateFactory));
  }
}
