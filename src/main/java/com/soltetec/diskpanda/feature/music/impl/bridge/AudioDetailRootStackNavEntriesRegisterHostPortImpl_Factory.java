/*
 * Creates AudioDetailRootStackNavEntriesRegisterHostPortImpl for Dagger from a single
 * AudioDetailRootNavBindingsHostPort, taken from this feature's navigation package. Each get()
 * pulls that host port from its provider and wraps it in a new register host port.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailRootNavBindingsHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioDetailRootStackNavEntriesRegisterHostPortImpl_Factory implements Factory<AudioDetailRootStackNavEntriesRegisterHostPortImpl> {
  /**
   * This field holds the provider rather than the host port, so the host port is obtained only
   * when get() is called, once per call.
   */
  private final Provider<AudioDetailRootNavBindingsHostPort> hostPortProvider;

  private AudioDetailRootStackNavEntriesRegisterHostPortImpl_Factory(
      Provider<AudioDetailRootNavBindingsHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public AudioDetailRootStackNavEntriesRegisterHostPortImpl get() {
    return newInstance(hostPortProvider.get());
  }

  public static AudioDetailRootStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider<AudioDetailRootNavBindingsHostPort> hostPortProvider) {
    return new AudioDetailRootStackNavEntriesRegisterHostPortImpl_Factory(hostPortProvider);
  }

  public static AudioDetailRootStackNavEntriesRegisterHostPortImpl newInstance(
      AudioDetailRootNavBindingsHostPort hostPort) {
    return new AudioDetailRootStackNavEntriesRegisterHostPortImpl(hostPort);
  }
}
