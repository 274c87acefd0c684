package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import injection.Provider;

/**
 * No dependencies, so one shared factory instance suffices. Each get() still returns a fresh port
 * object.
 */
public final class FilePreviewStackVideoLanguagePlatformPortImpl_Factory implements Provider<FilePreviewStackVideoLanguagePlatformPortImpl> {
  @Override
  public FilePreviewStackVideoLanguagePlatformPortImpl get() {
    return newInstance();
  }

  public static FilePreviewStackVideoLanguagePlatformPortImpl_Factory create() {
    // Lazy holder idiom: the instance is created when create() first touches InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static FilePreviewStackVideoLanguagePlatformPortImpl newInstance() {
    return new FilePreviewStackVideoLanguagePlatformPortImpl();
  }

  public static final class InstanceHolder {
    static final FilePreviewStackVideoLanguagePlatformPortImpl_Factory INSTANCE = new FilePreviewStackVideoLanguagePlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}
