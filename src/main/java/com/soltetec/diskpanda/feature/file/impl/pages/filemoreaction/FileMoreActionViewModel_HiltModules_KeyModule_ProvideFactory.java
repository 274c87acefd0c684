/*
 * Supplies the key-set entry's value by forwarding to KeyModule.provide, so get always yields true
 * boxed as a Boolean. One shared instance lives in InstanceHolder and is created when that class
 * first loads, on the first create call.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction;

import dagger.internal.Factory;

public final class FileMoreActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileMoreActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FileMoreActionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FileMoreActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileMoreActionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
