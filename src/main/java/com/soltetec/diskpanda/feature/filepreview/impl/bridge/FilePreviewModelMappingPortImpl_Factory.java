/*
 * Supplies FilePreviewModelMappingPortImpl, which takes no dependencies, so one shared factory
 * object serves every caller of create.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import dagger.internal.Factory;

public final class FilePreviewModelMappingPortImpl_Factory implements Factory<FilePreviewModelMappingPortImpl> {
  @Override
  public FilePreviewModelMappingPortImpl get() {
    return newInstance();
  }

  public static FilePreviewModelMappingPortImpl_Factory create() {
    // Returns the same holder instance on every call. Java initialises the holder class on first
    // access, once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static FilePreviewModelMappingPortImpl newInstance() {
    return new FilePreviewModelMappingPortImpl();
  }

  public static final class InstanceHolder {
    static final FilePreviewModelMappingPortImpl_Factory INSTANCE = new FilePreviewModelMappingPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
