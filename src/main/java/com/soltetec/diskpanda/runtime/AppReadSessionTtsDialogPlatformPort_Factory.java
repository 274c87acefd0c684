/*
 * Hands out AppReadSessionTtsDialogPlatformPort objects, which take no constructor arguments,
 * through a single factory instance.
 */
package com.soltetec.diskpanda.runtime;

public final class AppReadSessionTtsDialogPlatformPort_Factory implements dagger.internal.Factory {
  @Override
  public AppReadSessionTtsDialogPlatformPort get() {
    return newInstance();
  }

  public static AppReadSessionTtsDialogPlatformPort_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppReadSessionTtsDialogPlatformPort newInstance() {
    return new AppReadSessionTtsDialogPlatformPort();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class is initialized on first access, so the instance is created lazily,
     * and the JVM makes that initialization thread-safe.
     */
    static final AppReadSessionTtsDialogPlatformPort_Factory INSTANCE = new AppReadSessionTtsDialogPlatformPort_Factory();

    private InstanceHolder() {}
  }
}
