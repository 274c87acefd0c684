/*
 * Dagger factory for NewMessageStoreImpl that resolves a NewMessageHostPort provider on each get
 * and builds a new store around the result.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewMessageStoreImpl_Factory implements Factory<NewMessageStoreImpl> {
  private final Provider<NewMessageHostPort> hostPortProvider;

  private NewMessageStoreImpl_Factory(Provider<NewMessageHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public NewMessageStoreImpl get() {
    // Whether consecutive stores share one host port depends on the provider passed to create, not
    // on this factory.
    return newInstance(hostPortProvider.get());
  }

  public static NewMessageStoreImpl_Factory create(Provider<NewMessageHostPort> hostPortProvider) {
    return new NewMessageStoreImpl_Factory(hostPortProvider);
  }

  public static NewMessageStoreImpl newInstance(NewMessageHostPort hostPort) {
    return new NewMessageStoreImpl(hostPort);
  }
}
