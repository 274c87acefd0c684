/*
 * Supplies FilePreviewToastPlatformPortImpl, which takes no constructor arguments. The factory is
 * a shared holder-backed object, and get builds a new instance on each call.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import dagger.internal.Factory;

public final class FilePreviewToastPlatformPortImpl_Factory implements Factory<FilePreviewToastPlatformPortImpl> {
  @Override
  public FilePreviewToastPlatformPortImpl get() {
    return newInstance();
  }

  public static FilePreviewToastPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilePreviewToastPlatformPortImpl newInstance() {
    return new FilePreviewToastPlatformPortImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first use of InstanceHolder.
     */
    static final FilePreviewToastPlatformPortImpl_Factory INSTANCE = new FilePreviewToastPlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}
