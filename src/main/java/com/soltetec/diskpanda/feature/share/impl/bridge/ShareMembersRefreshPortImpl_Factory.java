/*
 * Supplies Dagger with ShareMembersRefreshPortImpl objects that need no dependencies. create()
 * returns one shared factory, while each get() builds a new port.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import dagger.internal.Factory;

public final class ShareMembersRefreshPortImpl_Factory implements Factory<ShareMembersRefreshPortImpl> {
  @Override
  public ShareMembersRefreshPortImpl get() {
    return newInstance();
  }

  public static ShareMembersRefreshPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareMembersRefreshPortImpl newInstance() {
    return new ShareMembersRefreshPortImpl();
  }

  /**
   * The JVM initializes this holder lazily, on first access from create(), so the factory exists
   * only once it is asked for.
   */
  public static final class InstanceHolder {
    static final ShareMembersRefreshPortImpl_Factory INSTANCE = new ShareMembersRefreshPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
