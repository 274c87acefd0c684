package com.soltetec.diskpanda.feature.music.impl.bridge;

import android.content.Context;

import hq.e_2;

/**
 * Each get call resolves a Context and returns a new
 * MusicChooseAudioListCoverToastPlatformPortImpl; no instance is kept.
 */
public final class MusicChooseAudioListCoverToastPlatformPortImpl_Factory implements e_2 {
  private final e_2 contextProvider;

  private MusicChooseAudioListCoverToastPlatformPortImpl_Factory(
      e_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicChooseAudioListCoverToastPlatformPortImpl get() {
    // A provider returning something other than Context fails here with ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static MusicChooseAudioListCoverToastPlatformPortImpl_Factory create(
      e_2 contextProvider) {
    return new MusicChooseAudioListCoverToastPlatformPortImpl_Factory(contextProvider);
  }

  public static MusicChooseAudioListCoverToastPlatformPortImpl newInstance(Context context) {
    return new MusicChooseAudioListCoverToastPlatformPortImpl(context);
  }
}
