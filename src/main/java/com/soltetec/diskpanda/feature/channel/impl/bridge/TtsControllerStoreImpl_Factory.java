/*
 * Dagger factory that builds a TtsControllerStoreImpl around one TtsControllerEnginePort. create()
 * keeps the provider. Each get() asks it for an engine port and passes it to newInstance, so every
 * call creates a new store.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerEnginePort;

public final class TtsControllerStoreImpl_Factory implements dagger.internal.Factory {

  private final dagger.internal.Provider<TtsControllerEnginePort> enginePortProvider;

  private TtsControllerStoreImpl_Factory(dagger.internal.Provider<TtsControllerEnginePort> enginePortProvider) {
    this.enginePortProvider = enginePortProvider;
  }

  @Override
  public TtsControllerStoreImpl get() {
    return newInstance(enginePortProvider.get());
  }

  public static TtsControllerStoreImpl_Factory create(
      dagger.internal.Provider<TtsControllerEnginePort> enginePortProvider) {
    return new TtsControllerStoreImpl_Factory(enginePortProvider);
  }

  /**
   * Takes the engine port interface, so any bound implementation can back the store.
   */
  public static TtsControllerStoreImpl newInstance(TtsControllerEnginePort enginePort) {
    return new TtsControllerStoreImpl(enginePort);
  }
}
