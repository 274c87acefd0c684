/*
 * Registers OpenWithAppViewModel with Hilt's view model lookup through two map entries keyed
 * lazily by the class. BindsModule, in the ViewModelComponent, places the assisted
 * OpenWithAppViewModel.Factory in the assisted map, as the view model takes a navigation key when
 * created; KeyModule, in the ActivityRetainedComponent, contributes true under the same key to the
 * key set.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.openwithapp;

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

public final class OpenWithAppViewModel_HiltModules {
  private OpenWithAppViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OpenWithAppViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(OpenWithAppViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OpenWithAppViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
