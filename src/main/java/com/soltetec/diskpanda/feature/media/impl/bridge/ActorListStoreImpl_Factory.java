package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.ActorListHostPort;

import hq.e_2;

/**
 * Builds ActorListStoreImpl around an ActorListHostPort taken from the held e_2.
 */
public final class ActorListStoreImpl_Factory implements e_2 {
  private final e_2 hostPortProvider;

  private ActorListStoreImpl_Factory(e_2 hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public ActorListStoreImpl get() {
    // The cast fails if the e_2 yields a different type.
    return newInstance((ActorListHostPort) hostPortProvider.get());
  }

  public static ActorListStoreImpl_Factory create(e_2 hostPortProvider) {
    return new ActorListStoreImpl_Factory(hostPortProvider);
  }

  public static ActorListStoreImpl newInstance(ActorListHostPort hostPort) {
    return new ActorListStoreImpl(hostPort);
  }
}
