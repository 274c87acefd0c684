/*
 * Implements MusicPlayViewModelFactory by forwarding each create(MusicFiles) call to a wrapped
 * MusicPlayViewModel_Factory, which fills in the injected dependencies. The two static methods
 * wrap one implementation in an InstanceFactory, so every lookup through the returned provider
 * yields that same factory object.
 */
package com.soltetec.diskpanda.compose.ui.music.play;

import com.soltetec.diskpanda.model.MusicFiles;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class MusicPlayViewModel_MusicPlayViewModelFactory_Impl implements MusicPlayViewModel.MusicPlayViewModelFactory {
  private final MusicPlayViewModel_Factory delegateFactory;

  public MusicPlayViewModel_MusicPlayViewModelFactory_Impl(
      MusicPlayViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MusicPlayViewModel create(MusicFiles musicFiles) {
    return delegateFactory.get(musicFiles);
  }

  /**
   * Same as createFactoryProvider except for the declared return type, which is the javax.inject
   * Provider rather than Dagger's own Provider.
   */
  public static javax.inject.Provider<MusicPlayViewModel.MusicPlayViewModelFactory> create(
      MusicPlayViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicPlayViewModel_MusicPlayViewModelFactory_Impl(delegateFactory));
  }

  public static Provider<MusicPlayViewModel.MusicPlayViewModelFactory> createFactoryProvider(
      MusicPlayViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MusicPlayViewModel_MusicPlayViewModelFactory_Impl(delegateFactory));
  }
}
