/*
 * Registers MusicNewAddHiResViewModel with Hilt through two modules that share the same class key.
 * KeyModule, in the activity-retained component, contributes a KeySet-qualified true entry that
 * marks the class as known. BindsModule, in the ViewModel component, maps that key to the injected
 * view model typed as ViewModel. Both keys must name the same class for the entries to match.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires;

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
 * The Hilt add-on modules for injecting into {@link MusicNewAddHiResViewModel}.
 */
@OriginatingElement(
    topLevelClass = MusicNewAddHiResViewModel.class
)
public final class MusicNewAddHiResViewModel_HiltModules {
  /**
   * Private because the holder only groups the nested modules.
   */
  private MusicNewAddHiResViewModel_HiltModules() {
  }

  /**
   * Used to get the non-qualified key of {@link MusicNewAddHiResViewModel} in both
   * {@link BindsModule} or {@link KeyModule}.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicNewAddHiResViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding only upcasts: a lookup of this key in the ViewModel component yields the
     * injected MusicNewAddHiResViewModel as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MusicNewAddHiResViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MusicNewAddHiResViewModel vm);
  }
}
