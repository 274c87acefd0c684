/*
 * Builds ActorDetailStoreImpl from a provider of ActorDetailHostPort, resolving the provider on
 * every get and handing the result to newInstance.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.ActorDetailHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActorDetailStoreImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private ActorDetailStoreImpl_Factory(Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public ActorDetailStoreImpl get() {
    return newInstance((ActorDetailHostPort) hostPortProvider.get());
  }

  public static ActorDetailStoreImpl_Factory create(
      Provider hostPortProvider) {
    return new ActorDetailStoreImpl_Factory(hostPortProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers already holding an
   * ActorDetailHostPort.
   */
  public static ActorDetailStoreImpl newInstance(ActorDetailHostPort hostPort) {
    return new ActorDetailStoreImpl(hostPort);
  }
}
