/*
 * Supplies FileListRefreshGatewayImpl to Dagger. It takes no dependencies, so create() hands back
 * one shared factory.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

public final class FileListRefreshGatewayImpl_Factory implements dagger.internal.Factory {
  @Override
  public FileListRefreshGatewayImpl get() {
    return newInstance();
  }

  public static FileListRefreshGatewayImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileListRefreshGatewayImpl newInstance() {
    return new FileListRefreshGatewayImpl();
  }

  public static final class InstanceHolder {
    /**
     * This is created once, when the JVM first initializes this holder class.
     */
    static final FileListRefreshGatewayImpl_Factory INSTANCE = new FileListRefreshGatewayImpl_Factory();

    private InstanceHolder() {}
  }
}
