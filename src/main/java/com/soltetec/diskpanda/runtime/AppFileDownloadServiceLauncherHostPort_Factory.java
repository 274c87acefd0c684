/*
 * Dagger factory for AppFileDownloadServiceLauncherHostPort, whose constructor takes no
 * dependencies. create always returns the one shared factory held in InstanceHolder, while each
 * get() or newInstance call builds a fresh host port.
 */
package com.soltetec.diskpanda.runtime;

public final class AppFileDownloadServiceLauncherHostPort_Factory implements dagger.internal.Factory {
  @Override
  public AppFileDownloadServiceLauncherHostPort get() {
    return newInstance();
  }

  public static AppFileDownloadServiceLauncherHostPort_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppFileDownloadServiceLauncherHostPort newInstance() {
    return new AppFileDownloadServiceLauncherHostPort();
  }

  public static final class InstanceHolder {
    static final AppFileDownloadServiceLauncherHostPort_Factory INSTANCE = new AppFileDownloadServiceLauncherHostPort_Factory();

    private InstanceHolder() {}
  }
}
