/*
 * Supplies AppFloatingPlayerOfflineDownloadHostPort objects for Dagger. The port needs no
 * dependencies, so the factory holds no state, and create hands out the single factory kept in
 * InstanceHolder, which is built when that holder class is first used.
 */
package com.soltetec.diskpanda.runtime;

public final class AppFloatingPlayerOfflineDownloadHostPort_Factory implements dagger.internal.Factory {
  @Override
  public AppFloatingPlayerOfflineDownloadHostPort get() {
    return newInstance();
  }

  public static AppFloatingPlayerOfflineDownloadHostPort_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppFloatingPlayerOfflineDownloadHostPort newInstance() {
    return new AppFloatingPlayerOfflineDownloadHostPort();
  }

  public static final class InstanceHolder {
    static final AppFloatingPlayerOfflineDownloadHostPort_Factory INSTANCE = new AppFloatingPlayerOfflineDownloadHostPort_Factory();

    private InstanceHolder() {}
  }
}
