/*
 * Presents MusicArtistDetailViewModel_Factory through the view model's Factory interface. A caller
 * holding only an artist id can get a view model, because create forwards to the delegate's get,
 * which adds the store.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class MusicArtistDetailViewModel_Factory_Impl implements MusicArtistDetailViewModel.Factory {
  private final MusicArtistDetailViewModel_Factory delegateFactory;

  public MusicArtistDetailViewModel_Factory_Impl(MusicArtistDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MusicArtistDetailViewModel create(String artistId) {
    return delegateFactory.get(artistId);
  }

  public static dagger.internal.Provider<MusicArtistDetailViewModel.Factory> create(
      MusicArtistDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicArtistDetailViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Produces the same provider as the static create above; every call wraps a new adapter over the
   * supplied delegate.
   */
  public static Provider<MusicArtistDetailViewModel.Factory> createFactoryProvider(
      MusicArtistDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicArtistDetailViewModel_Factory_Impl(delegateFactory));
  }
}
