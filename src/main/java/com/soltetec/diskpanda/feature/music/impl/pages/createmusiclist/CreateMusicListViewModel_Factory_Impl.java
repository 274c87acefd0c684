/*
 * Implements CreateMusicListViewModel.Factory by delegating to CreateMusicListViewModel_Factory,
 * so a caller supplies only the playlist id. Both static methods wrap a new adapter in an
 * InstanceFactory provider.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CreateMusicListViewModel_Factory_Impl implements CreateMusicListViewModel.Factory {
  private final CreateMusicListViewModel_Factory delegateFactory;

  public CreateMusicListViewModel_Factory_Impl(CreateMusicListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateMusicListViewModel create(String playlistId) {
    // Each call goes through the delegate's get, which constructs a new view model every time.
    return delegateFactory.get(playlistId);
  }

  public static dagger.internal.Provider<CreateMusicListViewModel.Factory> create(
      CreateMusicListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateMusicListViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of provider as create.
   */
  public static Provider<CreateMusicListViewModel.Factory> createFactoryProvider(
      CreateMusicListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateMusicListViewModel_Factory_Impl(delegateFactory));
  }
}
