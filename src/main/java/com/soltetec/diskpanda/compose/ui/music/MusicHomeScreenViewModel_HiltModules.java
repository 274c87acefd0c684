/*
 * Registers MusicHomeScreenViewModel with Hilt: BindsModule maps the class to its instance in the
 * view model scope, and KeyModule lists the class in the activity-retained scope.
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
    topLevelClass = MusicHomeScreenViewModel.class
)
public final class MusicHomeScreenViewModel_HiltModules {
  private MusicHomeScreenViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Hilt's view model factory looks up this view model in the class-keyed map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MusicHomeScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MusicHomeScreenViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true as the entry's value, and only the class key conveys information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MusicHomeScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
