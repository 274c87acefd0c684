/*
 * Dagger factory for AppLoginSplashOpenSubtitleAgentHostPort, which takes no constructor
 * arguments. create returns the single InstanceHolder factory, and every get() builds a separate
 * host port through newInstance.
 */
package com.soltetec.diskpanda.runtime;

public final class AppLoginSplashOpenSubtitleAgentHostPort_Factory implements dagger.internal.Factory {
  @Override
  public AppLoginSplashOpenSubtitleAgentHostPort get() {
    return newInstance();
  }

  public static AppLoginSplashOpenSubtitleAgentHostPort_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLoginSplashOpenSubtitleAgentHostPort newInstance() {
    return new AppLoginSplashOpenSubtitleAgentHostPort();
  }

  public static final class InstanceHolder {
    static final AppLoginSplashOpenSubtitleAgentHostPort_Factory INSTANCE = new AppLoginSplashOpenSubtitleAgentHostPort_Factory();

    private InstanceHolder() {}
  }
}
