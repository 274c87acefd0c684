/*
 * Registers OtherNativePreviewViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, in the ViewModel component, puts the assisted factory into a map keyed by the
 * view-model class. KeyModule, in the activity-retained component, adds that class key to the key
 * set with the value true.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other;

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

public final class OtherNativePreviewViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OtherNativePreviewViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(OtherNativePreviewViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OtherNativePreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Private: the outer class only groups the two modules.
   */
  private OtherNativePreviewViewModel_HiltModules() {
  }
}
