/*
 * Registers MusicViewModel with Hilt's ViewModel support through two Dagger modules that share the
 * MusicViewModel class key. KeyModule, in the activity-retained component, puts a KeySet-qualified
 * boolean under that key. BindsModule, in the ViewModel component, maps the same key to the
 * injected MusicViewModel, typed as a ViewModel.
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
 * The Hilt add-on modules for injecting into {@link MusicViewModel}.
 */
@OriginatingElement(
    topLevelClass = MusicViewModel.class
)
public final class MusicViewModel_HiltModules {
  /**
   * Private so the outer holder is never instantiated; only its nested modules are used.
   */
  private MusicViewModel_HiltModules() {
  }

  /**
   * Used to get the non-qualified key of {@link MusicViewModel} in both
   * {@link BindsModule} or {@link KeyModule}.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data, so only the presence of the key matters.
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
    @LazyClassKey(MusicViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MusicViewModel vm);
  }
}
