/*
 * Supplies AppUploadActivityHostPort objects, which take no arguments, through one shared,
 * stateless factory.
 */
package com.soltetec.diskpanda.runtime;

public final class AppUploadActivityHostPort_Factory implements dagger.internal.Factory {
  @Override
  public AppUploadActivityHostPort get() {
    return newInstance();
  }

  public static AppUploadActivityHostPort_Factory create() {
    // Always returns the same factory object, and each of its get() calls constructs a new
    // activity host port.
    return InstanceHolder.INSTANCE;
  }

  public static AppUploadActivityHostPort newInstance() {
    return new AppUploadActivityHostPort();
  }

  public static final class InstanceHolder {
    static final AppUploadActivityHostPort_Factory INSTANCE = new AppUploadActivityHostPort_Factory();

    private InstanceHolder() {}
  }
}
