/*
 * Registers MusicFileMoreViewModel with Hilt through two nested modules: the binds module puts the
 * instance into a class-keyed map in the view model scope, and the key module lists the class in
 * the activity-retained scope.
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
    topLevelClass = MusicFileMoreViewModel.class
)
public final class MusicFileMoreViewModel_HiltModules {
  private MusicFileMoreViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Hilt's view model factory finds the instance in this map by the class it is asked for.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MusicFileMoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MusicFileMoreViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no information, and the class key is what gets recorded.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MusicFileMoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
