/*
 * Dagger factory for AppMainTabFileActionStackUploadHostPort, which has no dependencies. create
 * always returns the one factory stored in InstanceHolder, while get() and newInstance each
 * construct a new host port.
 */
package com.soltetec.diskpanda.runtime;

public final class AppMainTabFileActionStackUploadHostPort_Factory implements dagger.internal.Factory {
  @Override
  public AppMainTabFileActionStackUploadHostPort get() {
    return newInstance();
  }

  public static AppMainTabFileActionStackUploadHostPort_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppMainTabFileActionStackUploadHostPort newInstance() {
    return new AppMainTabFileActionStackUploadHostPort();
  }

  public static final class InstanceHolder {
    static final AppMainTabFileActionStackUploadHostPort_Factory INSTANCE = new AppMainTabFileActionStackUploadHostPort_Factory();

    private InstanceHolder() {}
  }
}
