/*
 * Supplies FileHistoryDisplayPortImpl to Dagger. It takes no dependencies, so create() hands back
 * one shared factory.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

public final class FileHistoryDisplayPortImpl_Factory implements dagger.internal.Factory {
  @Override
  public FileHistoryDisplayPortImpl get() {
    return newInstance();
  }

  public static FileHistoryDisplayPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileHistoryDisplayPortImpl newInstance() {
    return new FileHistoryDisplayPortImpl();
  }

  public static final class InstanceHolder {
    /**
     * This is created once, when the JVM first initializes this holder class.
     */
    static final FileHistoryDisplayPortImpl_Factory INSTANCE = new FileHistoryDisplayPortImpl_Factory();

    private InstanceHolder() {}
  }
}
