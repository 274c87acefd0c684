/*
 * Registers ChooseMediaViewModel with Hilt through two Dagger modules that share the view model's
 * class as their map key. KeyModule, installed in the activity-retained component, adds that key
 * to the set Hilt consults to learn which view models it can build. BindsModule, installed in the
 * view model component, maps the same key to the concrete instance typed as ViewModel.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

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
    topLevelClass = ChooseMediaViewModel.class
)
public final class ChooseMediaViewModel_HiltModules {
  private ChooseMediaViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseMediaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning here; the constant true just fills the entry.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseMediaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseMediaViewModel vm);
  }
}
