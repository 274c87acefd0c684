/*
 * Dagger factory that builds ChooseAudioListCoverPlatformPortImpl from an AudioListSessionPort and
 * an Android Context, each drawn from its own Provider. get fetches both and passes them to
 * newInstance in constructor order, session first and context second, producing a new instance per
 * call.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.music.api.bridge.AudioListSessionPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseAudioListCoverPlatformPortImpl_Factory implements Factory<ChooseAudioListCoverPlatformPortImpl> {
  private final Provider<AudioListSessionPort> sessionProvider;

  /**
   * Supplies the Context passed as the appContext constructor argument; the factory accepts
   * whatever Context the provider yields without checking its kind.
   */
  private final Provider<Context> appContextProvider;

  private ChooseAudioListCoverPlatformPortImpl_Factory(
      Provider<AudioListSessionPort> sessionProvider, Provider<Context> appContextProvider) {
    this.sessionProvider = sessionProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ChooseAudioListCoverPlatformPortImpl get() {
    return newInstance(sessionProvider.get(), appContextProvider.get());
  }

  public static ChooseAudioListCoverPlatformPortImpl_Factory create(
      Provider<AudioListSessionPort> sessionProvider, Provider<Context> appContextProvider) {
    return new ChooseAudioListCoverPlatformPortImpl_Factory(sessionProvider, appContextProvider);
  }

  public static ChooseAudioListCoverPlatformPortImpl newInstance(AudioListSessionPort session,
      Context appContext) {
    return new ChooseAudioListCoverPlatformPortImpl(session, appContext);
  }
}
