/*
 * Registers OpenWithAppViewModel with Hilt under a key made from its class. BindsModule, in
 * ViewModelComponent, adds the injected instance to the view-model map as a ViewModel. KeyModule,
 * in ActivityRetainedComponent, adds true under the same key to the key set that marks which
 * classes Hilt creates. Both annotations must name the same class.
 */
package com.soltetec.diskpanda.view.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = OpenWithAppViewModel.class
)
public final class OpenWithAppViewModel_HiltModules {
  private OpenWithAppViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OpenWithAppViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OpenWithAppViewModel vm);
  }

  @dagger.Module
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
