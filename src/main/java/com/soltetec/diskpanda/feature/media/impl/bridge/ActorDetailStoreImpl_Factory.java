package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.ActorDetailHostPort;

import hq.e_2;

/**
 * Builds ActorDetailStoreImpl around an ActorDetailHostPort taken from the held e_2.
 */
public final class ActorDetailStoreImpl_Factory implements e_2 {
  private final e_2 hostPortProvider;

  private ActorDetailStoreImpl_Factory(e_2 hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public ActorDetailStoreImpl get() {
    // The cast fails if the e_2 yields anything other than an ActorDetailHostPort.
    return newInstance((ActorDetailHostPort) hostPortProvider.get());
  }

  public static ActorDetailStoreImpl_Factory create(
      e_2 hostPortProvider) {
    return new ActorDetailStoreImpl_Factory(hostPortProvider);
  }

  public static ActorDetailStoreImpl newInstance(ActorDetailHostPort hostPort) {
    return new ActorDetailStoreImpl(hostPort);
  }
}
