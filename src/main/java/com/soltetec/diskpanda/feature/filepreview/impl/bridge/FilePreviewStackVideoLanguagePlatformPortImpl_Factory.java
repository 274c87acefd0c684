/*
 * Supplies FilePreviewStackVideoLanguagePlatformPortImpl, which has no dependencies. create always
 * hands out the same factory from InstanceHolder, and get constructs a new instance each time.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import dagger.internal.Factory;

public final class FilePreviewStackVideoLanguagePlatformPortImpl_Factory implements Factory<FilePreviewStackVideoLanguagePlatformPortImpl> {
  @Override
  public FilePreviewStackVideoLanguagePlatformPortImpl get() {
    return newInstance();
  }

  public static FilePreviewStackVideoLanguagePlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilePreviewStackVideoLanguagePlatformPortImpl newInstance() {
    return new FilePreviewStackVideoLanguagePlatformPortImpl();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first touched, which the JVM does once and thread-safely.
     */
    static final FilePreviewStackVideoLanguagePlatformPortImpl_Factory INSTANCE = new FilePreviewStackVideoLanguagePlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}
