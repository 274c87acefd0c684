package com.soltetec.diskpanda.feature.music.impl.pages.audiolist;

import com.soltetec.diskpanda.feature.music.api.navigation.AudioListNavKey;

import hq.c_2;
import hq.e_2;

import yq.a_2;

/**
 * Adapts the delegate factory to AudioListViewModel.Factory so callers pass only the nav key.
 */
public final class AudioListViewModel_Factory_Impl implements AudioListViewModel.Factory {
  private final AudioListViewModel_Factory delegateFactory;

  public AudioListViewModel_Factory_Impl(AudioListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AudioListViewModel create(AudioListNavKey navKey) {
    return delegateFactory.get(navKey);
  }

  /**
   * Both static methods wrap a new adapter in the same c_2 type; they differ only in the declared
   * return type.
   */
  public static a_2 create(AudioListViewModel_Factory delegateFactory) {
    return new c_2(new AudioListViewModel_Factory_Impl(delegateFactory));
  }

  public static e_2 createFactoryProvider(
      AudioListViewModel_Factory delegateFactory) {
    return new c_2(new AudioListViewModel_Factory_Impl(delegateFactory));
  }
}
