/*
 * Dagger factory for the key-set entry, in which get and provide both return the constant from
 * KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadSubtitleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance, which the holder class creates on first access. A single instance
  // is enough because the factory holds no state.
  public static DownloadSubtitleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadSubtitleViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DownloadSubtitleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadSubtitleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
