package com.soltetec.diskpanda.feature.music.impl.pages.musicplay;

import hq.c_2;
import hq.e_2;

public final class MusicPlayViewModel_Factory_Impl implements MusicPlayViewModel.Factory {
  private final MusicPlayViewModel_Factory delegateFactory;

  public MusicPlayViewModel_Factory_Impl(MusicPlayViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MusicPlayViewModel create(String savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static e_2 createFactoryProvider(
      MusicPlayViewModel_Factory delegateFactory) {
    // Wraps the adapter in a c_2 so it can be handed out wherever an e_2 provider of the assisted
    // factory is expected.
    return new c_2(new MusicPlayViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of wrapper as createFactoryProvider, typed as yq.a_2 for callers that
   * expect that type.
   */
  public static yq.a_2 create(
      MusicPlayViewModel_Factory delegateFactory) {
    return new c_2(new MusicPlayViewModel_Factory_Impl(delegateFactory));
  }
}
