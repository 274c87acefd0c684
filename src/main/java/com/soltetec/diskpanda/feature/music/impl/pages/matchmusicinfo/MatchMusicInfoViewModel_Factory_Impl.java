package com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


/**
 * Adapts MatchMusicInfoViewModel.Factory to the delegate factory, so callers pass only the fids.
 */
public final class MatchMusicInfoViewModel_Factory_Impl implements MatchMusicInfoViewModel.Factory {
  private final MatchMusicInfoViewModel_Factory delegateFactory;

  public MatchMusicInfoViewModel_Factory_Impl(MatchMusicInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MatchMusicInfoViewModel create(long[] fids) {
    return delegateFactory.get(fids);
  }

  /**
   * Both static builders wrap a fresh Impl in an InstanceFactory; they differ only in the declared return type.
   */
  public static javax.inject.Provider create(
      MatchMusicInfoViewModel_Factory delegateFactory) {
    MatchMusicInfoViewModel_Factory_Impl impl = new MatchMusicInfoViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static Provider createFactoryProvider(
      MatchMusicInfoViewModel_Factory delegateFactory) {
    MatchMusicInfoViewModel_Factory_Impl impl = new MatchMusicInfoViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
