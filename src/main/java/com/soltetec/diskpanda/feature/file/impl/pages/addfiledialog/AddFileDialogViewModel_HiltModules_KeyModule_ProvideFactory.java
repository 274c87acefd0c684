/*
 * Supplies the KeyModule key-set entry. create returns one shared instance held by a nested class,
 * and both get and provide return KeyModule.provide(), which is true.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog;

import dagger.internal.Factory;

public final class AddFileDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddFileDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddFileDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The field is initialized when InstanceHolder is first accessed, so the single instance is
     * built on the first create call.
     */
    static final AddFileDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddFileDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
