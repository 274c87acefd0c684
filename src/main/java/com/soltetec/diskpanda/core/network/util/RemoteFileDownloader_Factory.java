/*
 * Creates RemoteFileDownloader, which needs no dependencies. create always returns the one factory
 * kept in InstanceHolder, while get builds a new downloader on every call.
 */
package com.soltetec.diskpanda.core.network.util;

import dagger.internal.Factory;

public final class RemoteFileDownloader_Factory implements Factory {
  @Override
  public RemoteFileDownloader get() {
    return newInstance();
  }

  public static RemoteFileDownloader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteFileDownloader newInstance() {
    return new RemoteFileDownloader();
  }

  public static final class InstanceHolder {
    static final RemoteFileDownloader_Factory INSTANCE = new RemoteFileDownloader_Factory();

    private InstanceHolder() {
    }
  }
}
