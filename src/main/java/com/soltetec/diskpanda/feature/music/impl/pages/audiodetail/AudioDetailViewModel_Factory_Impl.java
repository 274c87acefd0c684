/*
 * Exposes the delegate factory through the AudioDetailViewModel.Factory interface, so callers give
 * only the prefix and the delegate adds the store.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class AudioDetailViewModel_Factory_Impl implements AudioDetailViewModel.Factory {
  private final AudioDetailViewModel_Factory delegateFactory;

  public AudioDetailViewModel_Factory_Impl(AudioDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AudioDetailViewModel create(String prefix) {
    return delegateFactory.get(prefix);
  }

  /**
   * Both static creators wrap a new adapter around the given delegate using InstanceFactory. They
   * differ only in whether they return a javax.inject or a dagger.internal provider type.
   */
  public static javax.inject.Provider create(
      AudioDetailViewModel_Factory delegateFactory) {
    AudioDetailViewModel_Factory_Impl impl = new AudioDetailViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static Provider createFactoryProvider(
      AudioDetailViewModel_Factory delegateFactory) {
    AudioDetailViewModel_Factory_Impl impl = new AudioDetailViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
