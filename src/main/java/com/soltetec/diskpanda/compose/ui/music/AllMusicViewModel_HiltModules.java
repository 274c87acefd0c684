/*
 * Registers AllMusicViewModel with Hilt. BindsModule puts the view model into the view-model
 * component's ViewModel map under its class key. KeyModule adds that same class key to the
 * activity-retained key set, which Hilt checks to decide whether it may create the class. Removing
 * either module breaks the match between the two.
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
    topLevelClass = AllMusicViewModel.class
)
public final class AllMusicViewModel_HiltModules {
  private AllMusicViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AllMusicViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AllMusicViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AllMusicViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The set entry's value is never branched on; adding the key is what counts.
      return true;
    }
  }
}
