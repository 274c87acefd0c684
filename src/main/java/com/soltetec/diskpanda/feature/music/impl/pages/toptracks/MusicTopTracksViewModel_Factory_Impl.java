/*
 * Adapts MusicTopTracksViewModel_Factory to the view model's Factory interface, so the key-taking
 * create call is served by the delegate's get. Both static methods build one adapter and wrap it
 * in an InstanceFactory, so lookups through that provider yield the adapter made there. They
 * differ only in the provider type they return.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks;

import com.soltetec.diskpanda.feature.music.api.navigation.MusicTopTracksDetailNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class MusicTopTracksViewModel_Factory_Impl implements MusicTopTracksViewModel.Factory {
  private final MusicTopTracksViewModel_Factory delegateFactory;

  public MusicTopTracksViewModel_Factory_Impl(MusicTopTracksViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MusicTopTracksViewModel create(MusicTopTracksDetailNavKey key) {
    // The key passes straight through. Each call reaches newInstance, which constructs a new view
    // model every time.
    return delegateFactory.get(key);
  }

  public static javax.inject.Provider<MusicTopTracksViewModel.Factory> create(
      MusicTopTracksViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicTopTracksViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create but typed as Provider, for callers that need that interface instead of
   * javax.inject.Provider.
   */
  public static Provider<MusicTopTracksViewModel.Factory> createFactoryProvider(
      MusicTopTracksViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicTopTracksViewModel_Factory_Impl(delegateFactory));
  }
}
