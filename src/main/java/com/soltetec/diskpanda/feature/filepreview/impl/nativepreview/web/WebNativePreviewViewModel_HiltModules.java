/*
 * Registers WebNativePreviewViewModel with Hilt's view model lookup through two modules that use
 * the same lazy class key. KeyModule is installed in the activity-retained component and marks the
 * class as present in the key set. BindsModule is installed in the view model component and maps
 * that key to the assisted Factory, so the view model is built through that factory.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebNativePreviewViewModel_HiltModules {
  /**
   * Holds only the nested modules and is never instantiated.
   */
  private WebNativePreviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WebNativePreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key of this map entry matters for the key set; the value is the constant true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WebNativePreviewViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(WebNativePreviewViewModel.Factory factory);
  }
}
