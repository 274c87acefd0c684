package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle;

import hq.e_2;

/**
 * Adapts the assisted factory interface onto the generated factory, passing the arguments straight
 * through.
 */
public final class OpenSubtitleViewModel_Factory_Impl implements OpenSubtitleViewModel.Factory {
  private final OpenSubtitleViewModel_Factory delegateFactory;

  public OpenSubtitleViewModel_Factory_Impl(OpenSubtitleViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OpenSubtitleViewModel create(String uri, int position, int selectPosition) {
    return delegateFactory.get(uri, position, selectPosition);
  }

  /**
   * Both static methods wrap a new Impl in the same holder type and differ only in their declared
   * return type.
   */
  public static yq.a_2 create(
      OpenSubtitleViewModel_Factory delegateFactory) {
    return new hq.c_2(new OpenSubtitleViewModel_Factory_Impl(delegateFactory));
  }

  public static e_2 createFactoryProvider(
      OpenSubtitleViewModel_Factory delegateFactory) {
    return new hq.c_2(new OpenSubtitleViewModel_Factory_Impl(delegateFactory));
  }
}
