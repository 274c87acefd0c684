/*
 * Supplies AddCloudDownloadRouterPortImpl objects, which take no dependencies. One shared factory
 * object serves all create() callers, while get() still builds a new router each time.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import dagger.internal.Factory;

public final class AddCloudDownloadRouterPortImpl_Factory implements Factory<AddCloudDownloadRouterPortImpl> {
  @Override
  public AddCloudDownloadRouterPortImpl get() {
    return newInstance();
  }

  public static AddCloudDownloadRouterPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddCloudDownloadRouterPortImpl newInstance() {
    return new AddCloudDownloadRouterPortImpl();
  }

  /**
   * The holder's INSTANCE is created when the holder class is first used, so create() needs no
   * locking.
   */
  public static final class InstanceHolder {
    static final AddCloudDownloadRouterPortImpl_Factory INSTANCE = new AddCloudDownloadRouterPortImpl_Factory();

    private InstanceHolder() {}
  }
}
