/*
 * Provides AppSubtitleUploadServiceHostPort objects, constructed with no arguments, through a
 * singleton factory.
 */
package com.soltetec.diskpanda.runtime;

public final class AppSubtitleUploadServiceHostPort_Factory implements dagger.internal.Factory {
  @Override
  public AppSubtitleUploadServiceHostPort get() {
    return newInstance();
  }

  public static AppSubtitleUploadServiceHostPort_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppSubtitleUploadServiceHostPort newInstance() {
    return new AppSubtitleUploadServiceHostPort();
  }

  public static final class InstanceHolder {
    /**
     * Placing the instance in a nested class delays its creation until create() first touches it,
     * and the JVM makes that initialization thread-safe.
     */
    static final AppSubtitleUploadServiceHostPort_Factory INSTANCE = new AppSubtitleUploadServiceHostPort_Factory();

    private InstanceHolder() {}
  }
}
