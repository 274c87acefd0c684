/*
 * Factory for the dialog view model's key-set entry. get and provide both forward to
 * KeyModule.provide, which returns true, and create returns one shared instance.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog;

import dagger.internal.Factory;

public final class ImdbBindDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImdbBindDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImdbBindDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily when InstanceHolder is first accessed through create, and class
   * initialization guarantees this happens once.
   */
  public static final class InstanceHolder {
    static final ImdbBindDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImdbBindDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
