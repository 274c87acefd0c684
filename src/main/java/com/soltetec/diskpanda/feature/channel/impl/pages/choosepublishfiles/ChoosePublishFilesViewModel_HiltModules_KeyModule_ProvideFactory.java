/*
 * Supplies KeyModule's entry for ChoosePublishFilesViewModel. get boxes the result of provide,
 * which forwards to KeyModule.provide and so is always true, and create always returns the single
 * instance held in InstanceHolder.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles;

import dagger.internal.Factory;

public final class ChoosePublishFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChoosePublishFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChoosePublishFilesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChoosePublishFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChoosePublishFilesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
