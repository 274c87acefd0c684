/*
 * Supplies the KeyModule key-set entry as a stateless singleton. create returns one shared
 * instance, and get boxes the true from KeyModule.provide into a Boolean.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality;

import dagger.internal.Factory;

public final class ChooseDownloadQualityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseDownloadQualityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseDownloadQualityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create first touches this holder, so JVM class initialization makes its
   * creation one-time and thread-safe.
   */
  public static final class InstanceHolder {
    static final ChooseDownloadQualityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseDownloadQualityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
