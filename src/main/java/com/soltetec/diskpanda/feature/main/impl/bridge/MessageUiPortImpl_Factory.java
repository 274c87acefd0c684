/*
 * Builds MessageUiPortImpl objects for injection from an Android Context provider. create stores
 * the provider, and each get call fetches a Context and passes it to newInstance, which calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageUiPortImpl_Factory implements Factory<MessageUiPortImpl> {
  private final Provider<Context> contextProvider;

  private MessageUiPortImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageUiPortImpl get() {
    // A new port is built on every call.
    return newInstance(contextProvider.get());
  }

  public static MessageUiPortImpl_Factory create(Provider<Context> contextProvider) {
    return new MessageUiPortImpl_Factory(contextProvider);
  }

  public static MessageUiPortImpl newInstance(Context context) {
    return new MessageUiPortImpl(context);
  }
}
