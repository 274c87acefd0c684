/*
 * Dagger factory for NativePhotoViewPortImpl, which takes no dependencies.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import dagger.internal.Factory;

public final class NativePhotoViewPortImpl_Factory implements Factory {
  @Override
  public NativePhotoViewPortImpl get() {
    return newInstance();
  }

  public static NativePhotoViewPortImpl_Factory create() {
    // Returns one shared factory held in a nested class and created on first use, though each get
    // still builds a new port.
    return InstanceHolder.INSTANCE;
  }

  public static NativePhotoViewPortImpl newInstance() {
    return new NativePhotoViewPortImpl();
  }

  public static final class InstanceHolder {
    static final NativePhotoViewPortImpl_Factory INSTANCE = new NativePhotoViewPortImpl_Factory();

    private InstanceHolder() {}
  }
}
