/*
 * Supplies the Boolean key-set entry from KeyModule for ChooseDownloadLanguageViewModel, with
 * every get() delegating to KeyModule.provide(), which returns true. Because the factory is
 * stateless, create() always returns the same shared instance.
 */
package com.soltetec.diskpanda.compose.ui.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChooseDownloadLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseDownloadLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseDownloadLanguageViewModel_HiltModules.KeyModule.provide();
  }

  // The holder postpones building the shared factory until create() first reads it; class
  // initialization runs once, so no locking is needed.
  public static final class InstanceHolder {
    static final ChooseDownloadLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseDownloadLanguageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
