/*
 * Supplies MessageShellNavEntriesRegisterHostPortImpl objects, which need no dependencies; create
 * always returns the single factory held by InstanceHolder.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge;

import dagger.internal.Factory;

public final class MessageShellNavEntriesRegisterHostPortImpl_Factory implements Factory<MessageShellNavEntriesRegisterHostPortImpl> {
  @Override
  public MessageShellNavEntriesRegisterHostPortImpl get() {
    // The factory is shared but its products are not: each call constructs a new instance through
    // newInstance.
    return newInstance();
  }

  public static MessageShellNavEntriesRegisterHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageShellNavEntriesRegisterHostPortImpl newInstance() {
    return new MessageShellNavEntriesRegisterHostPortImpl();
  }

  public static final class InstanceHolder {
    static final MessageShellNavEntriesRegisterHostPortImpl_Factory INSTANCE = new MessageShellNavEntriesRegisterHostPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
