/*
 * Exposes the delegate factory through the MusicArtistListViewModel.Factory interface, so callers
 * give only the prefix and the delegate adds the store.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistlist;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class MusicArtistListViewModel_Factory_Impl implements MusicArtistListViewModel.Factory {
  private final MusicArtistListViewModel_Factory delegateFactory;

  public MusicArtistListViewModel_Factory_Impl(MusicArtistListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MusicArtistListViewModel create(String prefix) {
    return delegateFactory.get(prefix);
  }

  /**
   * Both static creators wrap a new adapter around the given delegate using InstanceFactory. They
   * differ only in whether they return a javax.inject or a dagger.internal provider type.
   */
  public static javax.inject.Provider create(
      MusicArtistListViewModel_Factory delegateFactory) {
    MusicArtistListViewModel_Factory_Impl impl = new MusicArtistListViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static Provider createFactoryProvider(
      MusicArtistListViewModel_Factory delegateFactory) {
    MusicArtistListViewModel_Factory_Impl impl = new MusicArtistListViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
