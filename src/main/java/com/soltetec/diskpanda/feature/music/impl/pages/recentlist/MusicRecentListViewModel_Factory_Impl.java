/*
 * Adapts MusicRecentListViewModel_Factory to the MusicRecentListViewModel.Factory interface:
 * create(playlistId) forwards the id to the delegate's get. Each of the two static methods wraps a
 * new adapter in an InstanceFactory. One returns it as a javax.inject Provider, the other as a
 * dagger Provider.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.recentlist;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class MusicRecentListViewModel_Factory_Impl implements MusicRecentListViewModel.Factory {
  private final MusicRecentListViewModel_Factory delegateFactory;

  public MusicRecentListViewModel_Factory_Impl(MusicRecentListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MusicRecentListViewModel create(String playlistId) {
    // playlistId becomes the first constructor argument of the new view model; the store and
    // Context come from the delegate's providers.
    return delegateFactory.get(playlistId);
  }

  public static javax.inject.Provider create(
      MusicRecentListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicRecentListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      MusicRecentListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicRecentListViewModel_Factory_Impl(delegateFactory));
  }
}
