/*
 * Exposes the delegate factory through the MusicArtistFilesViewModel.Factory interface, so callers
 * pass only the prefix and the delegate adds the store.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistfiles;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class MusicArtistFilesViewModel_Factory_Impl implements MusicArtistFilesViewModel.Factory {
  private final MusicArtistFilesViewModel_Factory delegateFactory;

  public MusicArtistFilesViewModel_Factory_Impl(MusicArtistFilesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MusicArtistFilesViewModel create(String prefix) {
    return delegateFactory.get(prefix);
  }

  /**
   * Both static creators wrap a new adapter around the given delegate using InstanceFactory. They
   * differ only in whether they return a javax.inject or a dagger.internal provider type.
   */
  public static javax.inject.Provider create(
      MusicArtistFilesViewModel_Factory delegateFactory) {
    MusicArtistFilesViewModel_Factory_Impl impl = new MusicArtistFilesViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static Provider createFactoryProvider(
      MusicArtistFilesViewModel_Factory delegateFactory) {
    MusicArtistFilesViewModel_Factory_Impl impl = new MusicArtistFilesViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
