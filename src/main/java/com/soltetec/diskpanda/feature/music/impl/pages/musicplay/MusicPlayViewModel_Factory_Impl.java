/*
 * Implements MusicPlayViewModel.Factory by handing the String to MusicPlayViewModel_Factory.get,
 * which adds the store and builds the view model. Both static methods wrap a new instance in an
 * InstanceFactory, one typed as a dagger.internal Provider and one as a javax.inject Provider.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class MusicPlayViewModel_Factory_Impl implements MusicPlayViewModel.Factory {
  private final MusicPlayViewModel_Factory delegateFactory;

  public MusicPlayViewModel_Factory_Impl(MusicPlayViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MusicPlayViewModel create(String savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider createFactoryProvider(
      MusicPlayViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicPlayViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      MusicPlayViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicPlayViewModel_Factory_Impl(delegateFactory));
  }
}
