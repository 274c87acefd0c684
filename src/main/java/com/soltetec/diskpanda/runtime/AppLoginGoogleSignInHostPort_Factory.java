/*
 * Dagger factory for AppLoginGoogleSignInHostPort with no inputs. create returns the one factory
 * held in InstanceHolder, and get() returns a newly constructed host port through newInstance each
 * time.
 */
package com.soltetec.diskpanda.runtime;

public final class AppLoginGoogleSignInHostPort_Factory implements dagger.internal.Factory {
  @Override
  public AppLoginGoogleSignInHostPort get() {
    return newInstance();
  }

  public static AppLoginGoogleSignInHostPort_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLoginGoogleSignInHostPort newInstance() {
    return new AppLoginGoogleSignInHostPort();
  }

  public static final class InstanceHolder {
    static final AppLoginGoogleSignInHostPort_Factory INSTANCE = new AppLoginGoogleSignInHostPort_Factory();

    private InstanceHolder() {}
  }
}
