/*
 * Dagger factory for AppMusicPlayTimerHostPort, built without dependencies. create returns the
 * single InstanceHolder factory, and every get() constructs a new timer host port.
 */
package com.soltetec.diskpanda.runtime;

public final class AppMusicPlayTimerHostPort_Factory implements dagger.internal.Factory {
  @Override
  public AppMusicPlayTimerHostPort get() {
    return newInstance();
  }

  public static AppMusicPlayTimerHostPort_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppMusicPlayTimerHostPort newInstance() {
    return new AppMusicPlayTimerHostPort();
  }

  public static final class InstanceHolder {
    static final AppMusicPlayTimerHostPort_Factory INSTANCE = new AppMusicPlayTimerHostPort_Factory();

    private InstanceHolder() {}
  }
}
