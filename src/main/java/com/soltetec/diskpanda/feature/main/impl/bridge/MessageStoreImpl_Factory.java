/*
 * Builds MessageStoreImpl objects for injection from a MessageHostPort provider. create stores the
 * provider, and each get call resolves a host port and passes it to newInstance, which calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge;

import com.soltetec.diskpanda.feature.main.api.bridge.MessageHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageStoreImpl_Factory implements Factory<MessageStoreImpl> {
  private final Provider<MessageHostPort> hostPortProvider;

  private MessageStoreImpl_Factory(Provider<MessageHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public MessageStoreImpl get() {
    // Resolved per call, so each store gets whatever the provider returns at that time.
    return newInstance(hostPortProvider.get());
  }

  public static MessageStoreImpl_Factory create(Provider<MessageHostPort> hostPortProvider) {
    return new MessageStoreImpl_Factory(hostPortProvider);
  }

  public static MessageStoreImpl newInstance(MessageHostPort hostPort) {
    return new MessageStoreImpl(hostPort);
  }
}
