/*
 * Registers ChooseMusicFilesViewModel with Hilt in two parts. BindsModule maps the class key to
 * the view model in the view-model component. KeyModule lists the same key in the
 * activity-retained component's key set, which marks the class as one Hilt may create. The class
 * keys in both modules must match.
 */
package com.soltetec.diskpanda.compose.ui.music;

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
    topLevelClass = ChooseMusicFilesViewModel.class
)
public final class ChooseMusicFilesViewModel_HiltModules {
  private ChooseMusicFilesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseMusicFilesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseMusicFilesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseMusicFilesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true; the set is consulted only for which keys it holds.
      return true;
    }
  }
}
