/*
 * Implements MusicFileListViewModel.Factory by forwarding create(id) to the held
 * MusicFileListViewModel_Factory. The id given at creation therefore reaches the view model, while
 * the store still comes from that factory's provider.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.filelist;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class MusicFileListViewModel_Factory_Impl implements MusicFileListViewModel.Factory {
  private final MusicFileListViewModel_Factory delegateFactory;

  public MusicFileListViewModel_Factory_Impl(MusicFileListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MusicFileListViewModel create(String id) {
    return delegateFactory.get(id);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, so the returned provider hands
   * out that same adapter object on every get.
   */
  public static Provider createFactoryProvider(MusicFileListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicFileListViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(MusicFileListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicFileListViewModel_Factory_Impl(delegateFactory));
  }
}
