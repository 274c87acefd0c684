/*
 * Supplies a FileSelectNavigationPortImpl, which has no dependencies. create() always returns the
 * same holder-initialized factory, while get() and newInstance() construct a new navigation port
 * on every call.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import dagger.internal.Factory;

public final class FileSelectNavigationPortImpl_Factory implements Factory {
  @Override
  public FileSelectNavigationPortImpl get() {
    return newInstance();
  }

  public static FileSelectNavigationPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileSelectNavigationPortImpl newInstance() {
    return new FileSelectNavigationPortImpl();
  }

  public static final class InstanceHolder {
    static final FileSelectNavigationPortImpl_Factory INSTANCE = new FileSelectNavigationPortImpl_Factory();

    private InstanceHolder() {}
  }
}
