/*
 * Supplies FileHistoryRefreshPortImpl to Dagger. It takes no dependencies, so create() hands back
 * one shared factory.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

public final class FileHistoryRefreshPortImpl_Factory implements dagger.internal.Factory {
  @Override
  public FileHistoryRefreshPortImpl get() {
    return newInstance();
  }

  public static FileHistoryRefreshPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileHistoryRefreshPortImpl newInstance() {
    return new FileHistoryRefreshPortImpl();
  }

  public static final class InstanceHolder {
    /**
     * This is created once, when the JVM first initializes this holder class.
     */
    static final FileHistoryRefreshPortImpl_Factory INSTANCE = new FileHistoryRefreshPortImpl_Factory();

    private InstanceHolder() {}
  }
}
