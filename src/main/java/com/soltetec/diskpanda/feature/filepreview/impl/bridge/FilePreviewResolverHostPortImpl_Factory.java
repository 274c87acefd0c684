/*
 * Supplies FilePreviewResolverHostPortImpl through Dagger's Factory interface. It has no
 * dependencies, so create returns one shared factory and each get builds a fresh instance.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import dagger.internal.Factory;

public final class FilePreviewResolverHostPortImpl_Factory implements Factory<FilePreviewResolverHostPortImpl> {
  @Override
  public FilePreviewResolverHostPortImpl get() {
    return newInstance();
  }

  public static FilePreviewResolverHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilePreviewResolverHostPortImpl newInstance() {
    return new FilePreviewResolverHostPortImpl();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which the JVM does once and thread-safely.
     */
    static final FilePreviewResolverHostPortImpl_Factory INSTANCE = new FilePreviewResolverHostPortImpl_Factory();

    private InstanceHolder() {}
  }
}
