/*
 * Provides the constant from KeyModule.provide() as a boxed Boolean. create() always returns one
 * shared instance, built when InstanceHolder is first loaded.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createcopylink;

import dagger.internal.Provider;

public final class CreateCopyLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateCopyLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateCopyLinkViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once by class loading, so the singleton needs no synchronization.
     */
    static final CreateCopyLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateCopyLinkViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
