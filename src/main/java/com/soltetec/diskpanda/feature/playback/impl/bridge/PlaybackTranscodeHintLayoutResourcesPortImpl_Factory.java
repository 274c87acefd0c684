/*
 * Supplies PlaybackTranscodeHintLayoutResourcesPortImpl objects, which need no dependencies,
 * through one factory shared by every caller of create.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import dagger.internal.Provider;

public final class PlaybackTranscodeHintLayoutResourcesPortImpl_Factory implements Provider<PlaybackTranscodeHintLayoutResourcesPortImpl> {
  @Override
  public PlaybackTranscodeHintLayoutResourcesPortImpl get() {
    return newInstance();
  }

  public static PlaybackTranscodeHintLayoutResourcesPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaybackTranscodeHintLayoutResourcesPortImpl newInstance() {
    return new PlaybackTranscodeHintLayoutResourcesPortImpl();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE, and JVM
   * class initialization makes that creation happen once.
   */
  public static final class InstanceHolder {
    static final PlaybackTranscodeHintLayoutResourcesPortImpl_Factory INSTANCE = new PlaybackTranscodeHintLayoutResourcesPortImpl_Factory();

    private InstanceHolder() {}
  }
}
