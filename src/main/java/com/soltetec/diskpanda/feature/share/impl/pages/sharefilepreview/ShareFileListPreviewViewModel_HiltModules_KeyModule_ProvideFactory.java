/*
 * Dagger factory for KeyModule's provide, which returns true. create returns a single instance
 * held in InstanceHolder and built on first use, and get boxes provide's result to Boolean.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview;

import dagger.internal.Factory;

public final class ShareFileListPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareFileListPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareFileListPreviewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ShareFileListPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareFileListPreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
