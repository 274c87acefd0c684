/*
 * Wraps KeyModule.provide as a Factory<Boolean>, and create returns one shared instance of this
 * factory.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createsharelink;

import dagger.internal.Factory;

public final class CreateShareLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateShareLinkViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateShareLinkViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays building the instance until create first touches it, and class
     * initialization makes that happen once.
     */
    static final CreateShareLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateShareLinkViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
