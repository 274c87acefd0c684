/*
 * Builds ActorListStoreImpl objects, pulling an ActorListHostPort from the stored provider on each
 * get call.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.ActorListHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActorListStoreImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private ActorListStoreImpl_Factory(Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public ActorListStoreImpl get() {
    // The provider is raw, so its value is type-checked only by this cast when get runs, not when
    // create is called.
    return newInstance((ActorListHostPort) hostPortProvider.get());
  }

  public static ActorListStoreImpl_Factory create(Provider hostPortProvider) {
    return new ActorListStoreImpl_Factory(hostPortProvider);
  }

  public static ActorListStoreImpl newInstance(ActorListHostPort hostPort) {
    return new ActorListStoreImpl(hostPort);
  }
}
