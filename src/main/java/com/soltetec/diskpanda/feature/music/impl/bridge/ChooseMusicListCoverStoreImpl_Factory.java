/*
 * Dagger factory that builds ChooseMusicListCoverStoreImpl from a ChooseMusicListCoverRuntimePort
 * held in a Provider. The store talks only to the runtime port interface; get resolves the
 * provider and passes the result to newInstance, so every call returns a new store.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseMusicListCoverStoreImpl_Factory implements Factory<ChooseMusicListCoverStoreImpl> {
  private final Provider<ChooseMusicListCoverRuntimePort> chooseMusicListCoverRuntimePortProvider;

  private ChooseMusicListCoverStoreImpl_Factory(
      Provider<ChooseMusicListCoverRuntimePort> chooseMusicListCoverRuntimePortProvider) {
    this.chooseMusicListCoverRuntimePortProvider = chooseMusicListCoverRuntimePortProvider;
  }

  @Override
  public ChooseMusicListCoverStoreImpl get() {
    // Each call builds a new store, and asks the provider again for a runtime port.
    return newInstance(chooseMusicListCoverRuntimePortProvider.get());
  }

  public static ChooseMusicListCoverStoreImpl_Factory create(
      Provider<ChooseMusicListCoverRuntimePort> chooseMusicListCoverRuntimePortProvider) {
    return new ChooseMusicListCoverStoreImpl_Factory(chooseMusicListCoverRuntimePortProvider);
  }

  public static ChooseMusicListCoverStoreImpl newInstance(
      ChooseMusicListCoverRuntimePort chooseMusicListCoverRuntimePort) {
    return new ChooseMusicListCoverStoreImpl(chooseMusicListCoverRuntimePort);
  }
}
