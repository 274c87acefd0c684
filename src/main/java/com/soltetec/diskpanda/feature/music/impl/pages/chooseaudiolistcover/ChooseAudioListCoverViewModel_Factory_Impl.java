/*
 * Implements ChooseAudioListCoverViewModel.Factory by forwarding to
 * ChooseAudioListCoverViewModel_Factory.get. It exposes that adapter wrapped in an InstanceFactory
 * under two provider types.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover;

import com.soltetec.diskpanda.feature.music.api.navigation.ChooseAudioListCoverNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class ChooseAudioListCoverViewModel_Factory_Impl implements ChooseAudioListCoverViewModel.Factory {
  private final ChooseAudioListCoverViewModel_Factory delegateFactory;

  public ChooseAudioListCoverViewModel_Factory_Impl(
      ChooseAudioListCoverViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChooseAudioListCoverViewModel create(ChooseAudioListCoverNavKey navKey) {
    // Nothing is checked here; the nav key reaches the ViewModel constructor unchanged.
    return delegateFactory.get(navKey);
  }

  /**
   * Each call makes a fresh adapter, but the returned provider yields that same adapter on every
   * get.
   */
  public static javax.inject.Provider create(
      ChooseAudioListCoverViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseAudioListCoverViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      ChooseAudioListCoverViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseAudioListCoverViewModel_Factory_Impl(delegateFactory));
  }
}
