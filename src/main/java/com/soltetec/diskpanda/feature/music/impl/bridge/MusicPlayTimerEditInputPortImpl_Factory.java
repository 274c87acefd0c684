/*
 * Builds MusicPlayTimerEditInputPortImpl objects for Dagger from a provider of
 * EditInputRouterPort. That port type is imported from the file feature's api bridge package, so
 * this music type depends on the file feature's api.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.EditInputRouterPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class MusicPlayTimerEditInputPortImpl_Factory implements Factory {
  private final Provider editInputRouterPortProvider;

  private MusicPlayTimerEditInputPortImpl_Factory(
      Provider editInputRouterPortProvider) {
    this.editInputRouterPortProvider = editInputRouterPortProvider;
  }

  @Override
  public MusicPlayTimerEditInputPortImpl get() {
    // One router port is fetched per get call and passed straight to newInstance, so each call
    // returns a new object.
    return newInstance((EditInputRouterPort) editInputRouterPortProvider.get());
  }

  public static MusicPlayTimerEditInputPortImpl_Factory create(
      Provider editInputRouterPortProvider) {
    return new MusicPlayTimerEditInputPortImpl_Factory(editInputRouterPortProvider);
  }

  public static MusicPlayTimerEditInputPortImpl newInstance(
      EditInputRouterPort editInputRouterPort) {
    return new MusicPlayTimerEditInputPortImpl(editInputRouterPort);
  }
}
