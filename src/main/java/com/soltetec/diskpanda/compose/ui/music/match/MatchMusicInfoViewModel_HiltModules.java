/*
 * Registers MatchMusicInfoViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule is installed in the activity-retained component and puts the class into the key set,
 * so Hilt knows the view model exists. BindsModule is installed in the view model component and
 * maps the same class key to the instance, typed as ViewModel. Both use a lazy class key, so each
 * map entry is named by a class name string.
 */
package com.soltetec.diskpanda.compose.ui.music.match;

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

@OriginatingElement(
    topLevelClass = MatchMusicInfoViewModel.class
)
public final class MatchMusicInfoViewModel_HiltModules {
  private MatchMusicInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchMusicInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this map entry is used. The constant carries no other choice.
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
    @LazyClassKey(MatchMusicInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatchMusicInfoViewModel vm);
  }
}
