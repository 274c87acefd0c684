/*
 * Adapts UpdateMusicListCoverViewModel_Factory to the view model's Factory interface, so code
 * holding that interface can pass a user id and a playlist id and get a new view model. Both
 * static methods wrap a single adapter in an InstanceFactory, which returns that same adapter each
 * time it is asked.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class UpdateMusicListCoverViewModel_Factory_Impl implements UpdateMusicListCoverViewModel.Factory {
  private final UpdateMusicListCoverViewModel_Factory delegateFactory;

  public UpdateMusicListCoverViewModel_Factory_Impl(
      UpdateMusicListCoverViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateMusicListCoverViewModel create(String userId, String playlistId) {
    // Forwards both ids unchanged, and the delegate supplies the two stores.
    return delegateFactory.get(userId,playlistId);
  }

  public static Provider createFactoryProvider(
      UpdateMusicListCoverViewModel_Factory delegateFactory) {
    // Each call builds a new adapter and wrapper, so repeated calls do not share one.
    return InstanceFactory.create(new UpdateMusicListCoverViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of wrapper as createFactoryProvider, typed as javax.inject.Provider for callers
   * on that interface.
   */
  public static javax.inject.Provider create(
      UpdateMusicListCoverViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateMusicListCoverViewModel_Factory_Impl(delegateFactory));
  }
}
