/*
 * Dagger factory that builds AudioListStoreImpl on top of an AudioListRuntimePort drawn from a
 * Provider. get fetches the runtime port and passes it to newInstance, so each call yields a new
 * store wired to whatever port the provider returns.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.AudioListRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioListStoreImpl_Factory implements Factory<AudioListStoreImpl> {
  private final Provider<AudioListRuntimePort> audioListRuntimePortProvider;

  private AudioListStoreImpl_Factory(
      Provider<AudioListRuntimePort> audioListRuntimePortProvider) {
    this.audioListRuntimePortProvider = audioListRuntimePortProvider;
  }

  @Override
  public AudioListStoreImpl get() {
    return newInstance(audioListRuntimePortProvider.get());
  }

  public static AudioListStoreImpl_Factory create(
      Provider<AudioListRuntimePort> audioListRuntimePortProvider) {
    return new AudioListStoreImpl_Factory(audioListRuntimePortProvider);
  }

  /**
   * Lets a caller that already holds a runtime port build the store without going through a
   * Provider.
   */
  public static AudioListStoreImpl newInstance(AudioListRuntimePort audioListRuntimePort) {
    return new AudioListStoreImpl(audioListRuntimePort);
  }
}
