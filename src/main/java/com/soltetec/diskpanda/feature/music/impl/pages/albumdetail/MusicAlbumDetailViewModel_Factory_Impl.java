/*
 * Implements MusicAlbumDetailViewModel.Factory by passing the album id straight to the delegate
 * factory's get.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class MusicAlbumDetailViewModel_Factory_Impl implements MusicAlbumDetailViewModel.Factory {
  private final MusicAlbumDetailViewModel_Factory delegateFactory;

  public MusicAlbumDetailViewModel_Factory_Impl(MusicAlbumDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MusicAlbumDetailViewModel create(String albumId) {
    return delegateFactory.get(albumId);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, which returns that same
   * adapter on every get; they differ only in whether the returned provider type is javax.inject's
   * or Dagger's internal one.
   */
  public static javax.inject.Provider<MusicAlbumDetailViewModel.Factory> create(
      MusicAlbumDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicAlbumDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<MusicAlbumDetailViewModel.Factory> createFactoryProvider(
      MusicAlbumDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicAlbumDetailViewModel_Factory_Impl(delegateFactory));
  }
}
