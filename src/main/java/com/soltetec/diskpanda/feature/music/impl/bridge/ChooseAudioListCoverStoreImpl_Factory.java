/*
 * Dagger factory that builds ChooseAudioListCoverStoreImpl from a ChooseAudioListCoverRuntimePort
 * obtained through a Provider. The store sees only the runtime port interface, so get resolves the
 * provider and passes the result to newInstance, giving a new store per call.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.ChooseAudioListCoverRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseAudioListCoverStoreImpl_Factory implements Factory<ChooseAudioListCoverStoreImpl> {
  private final Provider<ChooseAudioListCoverRuntimePort> chooseAudioListCoverRuntimePortProvider;

  private ChooseAudioListCoverStoreImpl_Factory(
      Provider<ChooseAudioListCoverRuntimePort> chooseAudioListCoverRuntimePortProvider) {
    this.chooseAudioListCoverRuntimePortProvider = chooseAudioListCoverRuntimePortProvider;
  }

  @Override
  public ChooseAudioListCoverStoreImpl get() {
    // Resolving the provider here, rather than in create, postpones building the runtime port
    // until a store is actually requested.
    return newInstance(chooseAudioListCoverRuntimePortProvider.get());
  }

  public static ChooseAudioListCoverStoreImpl_Factory create(
      Provider<ChooseAudioListCoverRuntimePort> chooseAudioListCoverRuntimePortProvider) {
    return new ChooseAudioListCoverStoreImpl_Factory(chooseAudioListCoverRuntimePortProvider);
  }

  public static ChooseAudioListCoverStoreImpl newInstance(
      ChooseAudioListCoverRuntimePort chooseAudioListCoverRuntimePort) {
    return new ChooseAudioListCoverStoreImpl(chooseAudioListCoverRuntimePort);
  }
}
