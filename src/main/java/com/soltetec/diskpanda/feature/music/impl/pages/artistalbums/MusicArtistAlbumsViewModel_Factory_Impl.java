/*
 * Adapts MusicArtistAlbumsViewModel_Factory to the view model's Factory interface, so a view model
 * can be created from an artist id alone. The instance create method forwards to the delegate's
 * get, which supplies the store.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistalbums;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class MusicArtistAlbumsViewModel_Factory_Impl implements MusicArtistAlbumsViewModel.Factory {
  private final MusicArtistAlbumsViewModel_Factory delegateFactory;

  public MusicArtistAlbumsViewModel_Factory_Impl(MusicArtistAlbumsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MusicArtistAlbumsViewModel create(String artistId) {
    return delegateFactory.get(artistId);
  }

  public static dagger.internal.Provider<MusicArtistAlbumsViewModel.Factory> create(
      MusicArtistAlbumsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicArtistAlbumsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of provider as the static create above; each call wraps a fresh adapter
   * around the given delegate.
   */
  public static Provider<MusicArtistAlbumsViewModel.Factory> createFactoryProvider(
      MusicArtistAlbumsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicArtistAlbumsViewModel_Factory_Impl(delegateFactory));
  }
}
