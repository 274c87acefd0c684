/*
 * Supplies KeyModule's map value through Dagger's Factory interface. get boxes the result of
 * provide, which delegates to KeyModule.provide and so always yields true. create returns one
 * shared instance, kept in a holder class that is initialized on first access.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist;

import dagger.internal.Factory;

public final class ShareFileListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareFileListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareFileListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ShareFileListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareFileListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
