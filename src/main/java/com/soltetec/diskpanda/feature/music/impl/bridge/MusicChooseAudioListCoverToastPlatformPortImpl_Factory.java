/*
 * Supplies MusicChooseAudioListCoverToastPlatformPortImpl objects built from an Android Context
 * that a provider returns when get() is called.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicChooseAudioListCoverToastPlatformPortImpl_Factory implements Factory {
  private final Provider contextProvider;

  private MusicChooseAudioListCoverToastPlatformPortImpl_Factory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicChooseAudioListCoverToastPlatformPortImpl get() {
    // The provider must yield a Context, or the cast throws ClassCastException; each call
    // constructs a fresh port.
    return newInstance((Context) contextProvider.get());
  }

  public static MusicChooseAudioListCoverToastPlatformPortImpl_Factory create(
      Provider contextProvider) {
    return new MusicChooseAudioListCoverToastPlatformPortImpl_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context bypass the provider.
   */
  public static MusicChooseAudioListCoverToastPlatformPortImpl newInstance(Context context) {
    return new MusicChooseAudioListCoverToastPlatformPortImpl(context);
  }
}
