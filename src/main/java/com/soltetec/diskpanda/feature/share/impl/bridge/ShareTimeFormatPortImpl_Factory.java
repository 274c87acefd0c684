/*
 * Dagger factory for a port without dependencies: create always returns one shared factory
 * instance, while each get constructs a fresh ShareTimeFormatPortImpl.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import dagger.internal.Factory;

public final class ShareTimeFormatPortImpl_Factory implements Factory<ShareTimeFormatPortImpl> {
  @Override
  public ShareTimeFormatPortImpl get() {
    return newInstance();
  }

  public static ShareTimeFormatPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareTimeFormatPortImpl newInstance() {
    return new ShareTimeFormatPortImpl();
  }

  /**
   * Lazily initialized holder for that shared factory instance.
   */
  public static final class InstanceHolder {
    static final ShareTimeFormatPortImpl_Factory INSTANCE = new ShareTimeFormatPortImpl_Factory();

    private InstanceHolder() {}
  }
}
