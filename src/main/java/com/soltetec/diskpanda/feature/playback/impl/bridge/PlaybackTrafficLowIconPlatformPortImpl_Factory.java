/*
 * Supplies PlaybackTrafficLowIconPlatformPortImpl to Dagger, built on a
 * PlaybackTrafficLowIconResourcesPort. create() stores the resources provider. Each get() call
 * resolves it, casts it and passes it to newInstance, which constructs a new implementation.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTrafficLowIconResourcesPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackTrafficLowIconPlatformPortImpl_Factory implements Factory {
  /**
   * Untyped; a provider of another type fails at the cast in get().
   */
  private final Provider iconResourcesPortProvider;

  private PlaybackTrafficLowIconPlatformPortImpl_Factory(
      Provider iconResourcesPortProvider) {
    this.iconResourcesPortProvider = iconResourcesPortProvider;
  }

  @Override
  public PlaybackTrafficLowIconPlatformPortImpl get() {
    return newInstance((PlaybackTrafficLowIconResourcesPort) iconResourcesPortProvider.get());
  }

  public static PlaybackTrafficLowIconPlatformPortImpl_Factory create(
      Provider iconResourcesPortProvider) {
    return new PlaybackTrafficLowIconPlatformPortImpl_Factory(iconResourcesPortProvider);
  }

  public static PlaybackTrafficLowIconPlatformPortImpl newInstance(
      PlaybackTrafficLowIconResourcesPort iconResourcesPort) {
    return new PlaybackTrafficLowIconPlatformPortImpl(iconResourcesPort);
  }
}
