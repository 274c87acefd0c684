/*
 * Supplies a FileSelectActionToastPlatformPortImpl, which takes no constructor arguments. create()
 * hands out a single lazily created factory, and each call to get() or newInstance() constructs a
 * new toast port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import dagger.internal.Factory;

public final class FileSelectActionToastPlatformPortImpl_Factory implements Factory {
  @Override
  public FileSelectActionToastPlatformPortImpl get() {
    return newInstance();
  }

  public static FileSelectActionToastPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileSelectActionToastPlatformPortImpl newInstance() {
    return new FileSelectActionToastPlatformPortImpl();
  }

  public static final class InstanceHolder {
    static final FileSelectActionToastPlatformPortImpl_Factory INSTANCE = new FileSelectActionToastPlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}
