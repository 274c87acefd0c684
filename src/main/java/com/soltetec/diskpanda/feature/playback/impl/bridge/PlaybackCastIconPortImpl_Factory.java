/*
 * Builds PlaybackCastIconPortImpl objects on top of a PlaybackCastIconResourcesPort. create wraps
 * the resources provider, and get resolves it and constructs the icon port.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackCastIconResourcesPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackCastIconPortImpl_Factory implements Factory {
  private final Provider castIconResourcesPortProvider;

  private PlaybackCastIconPortImpl_Factory(
      Provider castIconResourcesPortProvider) {
    this.castIconResourcesPortProvider = castIconResourcesPortProvider;
  }

  @Override
  public PlaybackCastIconPortImpl get() {
    // The resources port is fetched from the provider every time, so an unscoped provider gives
    // each icon port its own resources port. A mismatched type throws ClassCastException at this
    // cast.
    return newInstance((PlaybackCastIconResourcesPort) castIconResourcesPortProvider.get());
  }

  public static PlaybackCastIconPortImpl_Factory create(
      Provider castIconResourcesPortProvider) {
    return new PlaybackCastIconPortImpl_Factory(castIconResourcesPortProvider);
  }

  public static PlaybackCastIconPortImpl newInstance(
      PlaybackCastIconResourcesPort castIconResourcesPort) {
    return new PlaybackCastIconPortImpl(castIconResourcesPort);
  }
}
