/*
 * Stateless Dagger factory for AppMetadataDetailEmbeddedPlayerBundleHostPort. create shares the
 * single instance from InstanceHolder, which is initialised only when that nested class is first
 * touched, and get() builds a fresh host port through newInstance.
 */
package com.soltetec.diskpanda.runtime;

public final class AppMetadataDetailEmbeddedPlayerBundleHostPort_Factory implements dagger.internal.Factory {
  @Override
  public AppMetadataDetailEmbeddedPlayerBundleHostPort get() {
    return newInstance();
  }

  public static AppMetadataDetailEmbeddedPlayerBundleHostPort_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppMetadataDetailEmbeddedPlayerBundleHostPort newInstance() {
    return new AppMetadataDetailEmbeddedPlayerBundleHostPort();
  }

  public static final class InstanceHolder {
    static final AppMetadataDetailEmbeddedPlayerBundleHostPort_Factory INSTANCE = new AppMetadataDetailEmbeddedPlayerBundleHostPort_Factory();

    private InstanceHolder() {}
  }
}
