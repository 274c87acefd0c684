/*
 * Supplies MessageRefreshPortImpl objects, which take no dependencies. create always returns the
 * one factory held by InstanceHolder, while get and newInstance build a new MessageRefreshPortImpl
 * on each call.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge;

import dagger.internal.Factory;

public final class MessageRefreshPortImpl_Factory implements Factory<MessageRefreshPortImpl> {
  @Override
  public MessageRefreshPortImpl get() {
    return newInstance();
  }

  public static MessageRefreshPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageRefreshPortImpl newInstance() {
    return new MessageRefreshPortImpl();
  }

  public static final class InstanceHolder {
    static final MessageRefreshPortImpl_Factory INSTANCE = new MessageRefreshPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
