/*
 * Adapts AddToMusicListViewModel_Factory to the AddToMusicListViewModel.Factory interface by
 * forwarding create to the delegate's get with the same media ids and video flag.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


import java.util.ArrayList;

public final class AddToMusicListViewModel_Factory_Impl implements AddToMusicListViewModel.Factory {
  private final AddToMusicListViewModel_Factory delegateFactory;

  public AddToMusicListViewModel_Factory_Impl(AddToMusicListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddToMusicListViewModel create(ArrayList<String> mediaIds, boolean isVideo) {
    return delegateFactory.get(mediaIds, isVideo);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, which returns that same
   * adapter on every get. They differ only in whether the returned provider type is javax.inject's
   * or Dagger's internal one.
   */
  public static javax.inject.Provider<AddToMusicListViewModel.Factory> create(
      AddToMusicListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddToMusicListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<AddToMusicListViewModel.Factory> createFactoryProvider(
      AddToMusicListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddToMusicListViewModel_Factory_Impl(delegateFactory));
  }
}
