package com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles;

import hq.Provider;

/**
 * Singleton provider whose get boxes the constant from KeyModule.provide.
 */
public final class ChoosePublishFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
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
