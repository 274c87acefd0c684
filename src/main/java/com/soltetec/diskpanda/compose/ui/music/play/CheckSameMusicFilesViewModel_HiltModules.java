/*
 * Registers CheckSameMusicFilesViewModel with Hilt's ViewModel lookup through two modules.
 * KeyModule adds the class to the key set in the activity-retained component. BindsModule maps the
 * same class key to the injected instance, typed as ViewModel, in the ViewModel component.
 */
package com.soltetec.diskpanda.compose.ui.music.play;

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
    topLevelClass = CheckSameMusicFilesViewModel.class
)
public final class CheckSameMusicFilesViewModel_HiltModules {
  private CheckSameMusicFilesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckSameMusicFilesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean itself carries no meaning; only the presence of a map entry under the class
      // key matters.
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
    @LazyClassKey(CheckSameMusicFilesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CheckSameMusicFilesViewModel vm);
  }
}
