/*
 * Supplies the KeyModule key-set entry as a stateless singleton. create returns one shared
 * instance, and get boxes the true from KeyModule.provide into a Boolean.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath;

import dagger.internal.Factory;

public final class ChooseDownloadPathViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseDownloadPathViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseDownloadPathViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create first touches this holder, and JVM class initialization makes
   * that happen once and thread-safely.
   */
  public static final class InstanceHolder {
    static final ChooseDownloadPathViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseDownloadPathViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
