package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.EditInputRouterPort;

import hq.e_2;

/**
 * Builds MusicPlayTimerEditInputPortImpl from a supplier of EditInputRouterPort. The supplier is
 * stored unchecked.
 */
@SuppressWarnings("unchecked")
public final class MusicPlayTimerEditInputPortImpl_Factory implements e_2 {
  private final e_2 editInputRouterPortProvider;

  private MusicPlayTimerEditInputPortImpl_Factory(
      e_2 editInputRouterPortProvider) {
    this.editInputRouterPortProvider = editInputRouterPortProvider;
  }

  /**
   * Builds a new instance per call, fetching the router port again each time.
   */
  @Override
  public MusicPlayTimerEditInputPortImpl get() {
    // A value of any other type fails here with ClassCastException, and null is passed through.
    return newInstance((EditInputRouterPort) editInputRouterPortProvider.get());
  }

  public static MusicPlayTimerEditInputPortImpl_Factory create(
      e_2 editInputRouterPortProvider) {
    return new MusicPlayTimerEditInputPortImpl_Factory(editInputRouterPortProvider);
  }

  public static MusicPlayTimerEditInputPortImpl newInstance(
      EditInputRouterPort editInputRouterPort) {
    return new MusicPlayTimerEditInputPortImpl(editInputRouterPort);
  }
}
