/*
 * Serves the KeyModule key-set entry for HideFilePswSettingViewModel as a Dagger factory. create
 * returns one shared instance held in InstanceHolder, which is built when that nested class is
 * first loaded, and get boxes the true returned by KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting;

import dagger.internal.Factory;

public final class HideFilePswSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HideFilePswSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HideFilePswSettingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final HideFilePswSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HideFilePswSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
