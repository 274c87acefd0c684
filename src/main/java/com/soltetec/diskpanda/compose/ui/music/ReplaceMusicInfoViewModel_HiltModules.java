/*
 * Registers ReplaceMusicInfoViewModel with Hilt through a pair of modules keyed by that class.
 * KeyModule, in the activity-retained component, adds a KeySet-qualified true entry so Hilt knows
 * the class has a binding. BindsModule, in the ViewModel component, exposes the injected
 * ReplaceMusicInfoViewModel under the same key as a ViewModel. Changing the key in one module
 * without the other would split the two maps.
 */
package com.soltetec.diskpanda.compose.ui.music;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt add-on modules for injecting into {@link ReplaceMusicInfoViewModel}.
 */
@OriginatingElement(
    topLevelClass = ReplaceMusicInfoViewModel.class
)
public final class ReplaceMusicInfoViewModel_HiltModules {
  private ReplaceMusicInfoViewModel_HiltModules() {
  }

  /**
   * Used to get the non-qualified key of {@link ReplaceMusicInfoViewModel} in both
   * {@link BindsModule} or {@link KeyModule}.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReplaceMusicInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is never meaningful; Hilt only checks whether the ReplaceMusicInfoViewModel
      // key is present in the KeySet map.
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
    @LazyClassKey(ReplaceMusicInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReplaceMusicInfoViewModel vm);
  }
}
