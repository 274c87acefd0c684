/*
 * Dagger factory that builds AudioListRuntimePortImpl from an AudioListPlatformPort supplied
 * through a Provider. create stores the provider once; each get asks it for a port and hands that
 * port to newInstance, which calls the constructor directly.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.AudioListPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioListRuntimePortImpl_Factory implements Factory<AudioListRuntimePortImpl> {
  private final Provider<AudioListPlatformPort> audioListPlatformPortProvider;

  private AudioListRuntimePortImpl_Factory(
      Provider<AudioListPlatformPort> audioListPlatformPortProvider) {
    this.audioListPlatformPortProvider = audioListPlatformPortProvider;
  }

  @Override
  public AudioListRuntimePortImpl get() {
    // No caching happens here: every call builds a new AudioListRuntimePortImpl, so any sharing
    // must come from the component holding this factory.
    return newInstance(audioListPlatformPortProvider.get());
  }

  public static AudioListRuntimePortImpl_Factory create(
      Provider<AudioListPlatformPort> audioListPlatformPortProvider) {
    return new AudioListRuntimePortImpl_Factory(audioListPlatformPortProvider);
  }

  public static AudioListRuntimePortImpl newInstance(AudioListPlatformPort audioListPlatformPort) {
    return new AudioListRuntimePortImpl(audioListPlatformPort);
  }
}
