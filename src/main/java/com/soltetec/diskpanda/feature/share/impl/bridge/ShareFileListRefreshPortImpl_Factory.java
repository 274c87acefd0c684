/*
 * Supplies Dagger with ShareFileListRefreshPortImpl objects that need no dependencies. create()
 * always returns the one shared factory, while each get() still builds a new port.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import dagger.internal.Factory;

public final class ShareFileListRefreshPortImpl_Factory implements Factory<ShareFileListRefreshPortImpl> {
  @Override
  public ShareFileListRefreshPortImpl get() {
    return newInstance();
  }

  public static ShareFileListRefreshPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareFileListRefreshPortImpl newInstance() {
    return new ShareFileListRefreshPortImpl();
  }

  /**
   * The holder class is initialized by the JVM only on first use, so the single factory is created
   * lazily.
   */
  public static final class InstanceHolder {
    static final ShareFileListRefreshPortImpl_Factory INSTANCE = new ShareFileListRefreshPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
