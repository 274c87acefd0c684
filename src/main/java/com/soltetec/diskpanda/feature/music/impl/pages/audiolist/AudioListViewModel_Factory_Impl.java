/*
 * Adapts AudioListViewModel_Factory to the AudioListViewModel.Factory interface. It also wraps one
 * adapter in an InstanceFactory, so the injector hands out a single shared factory object.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiolist;

import com.soltetec.diskpanda.feature.music.api.navigation.AudioListNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class AudioListViewModel_Factory_Impl implements AudioListViewModel.Factory {
  private final AudioListViewModel_Factory delegateFactory;

  public AudioListViewModel_Factory_Impl(AudioListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AudioListViewModel create(AudioListNavKey navKey) {
    // The nav key passes straight through; the store and context are resolved inside the
    // delegate's get.
    return delegateFactory.get(navKey);
  }

  public static javax.inject.Provider create(AudioListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AudioListViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create, but typed as the internal Provider instead of javax.inject.Provider.
   */
  public static Provider createFactoryProvider(
      AudioListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AudioListViewModel_Factory_Impl(delegateFactory));
  }
}
