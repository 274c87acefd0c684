/*
 * Dagger factory for AppMetadataDetailPaneReaderHostPort with no inputs. create returns the shared
 * InstanceHolder factory, and each get() call goes through newInstance to construct a new reader
 * host port.
 */
package com.soltetec.diskpanda.runtime;

public final class AppMetadataDetailPaneReaderHostPort_Factory implements dagger.internal.Factory {
  @Override
  public AppMetadataDetailPaneReaderHostPort get() {
    return newInstance();
  }

  public static AppMetadataDetailPaneReaderHostPort_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppMetadataDetailPaneReaderHostPort newInstance() {
    return new AppMetadataDetailPaneReaderHostPort();
  }

  public static final class InstanceHolder {
    static final AppMetadataDetailPaneReaderHostPort_Factory INSTANCE = new AppMetadataDetailPaneReaderHostPort_Factory();

    private InstanceHolder() {}
  }
}
