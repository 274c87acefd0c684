/*
 * Builds MusicChooseAudioListCoverCropPortImpl, which needs no dependencies, so one shared factory
 * object serves all callers.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import dagger.internal.Factory;

public final class MusicChooseAudioListCoverCropPortImpl_Factory implements Factory {
  @Override
  public MusicChooseAudioListCoverCropPortImpl get() {
    return newInstance();
  }

  public static MusicChooseAudioListCoverCropPortImpl_Factory create() {
    // Returns the same factory every time; the holder class is initialized on first use, and the
    // JVM runs that initialization only once.
    return InstanceHolder.INSTANCE;
  }

  public static MusicChooseAudioListCoverCropPortImpl newInstance() {
    return new MusicChooseAudioListCoverCropPortImpl();
  }

  public static final class InstanceHolder {
    static final MusicChooseAudioListCoverCropPortImpl_Factory INSTANCE = new MusicChooseAudioListCoverCropPortImpl_Factory();

    private InstanceHolder() {}
  }
}
