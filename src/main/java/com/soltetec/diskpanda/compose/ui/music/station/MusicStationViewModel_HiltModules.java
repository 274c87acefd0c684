/*
 * Registers MusicStationViewModel with the view-model lookup in two halves. KeyModule, installed
 * in the activity-retained component, adds the class to the key set that marks it as available.
 * BindsModule, installed in the view-model component, maps the same class key to the instance the
 * graph builds. Both use LazyClassKey on the same class, so the key set and the binding map stay
 * in agreement.
 */
package com.soltetec.diskpanda.compose.ui.music.station;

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
    topLevelClass = MusicStationViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MusicStationViewModel_HiltModules {
  private MusicStationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean value carries no meaning; only the presence of the class key in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MusicStationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Uses Binds rather than Provides, so no code runs here; the graph builds the view model with
     * its own factory and exposes it as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MusicStationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MusicStationViewModel vm);

    private BindsModule() {
    }
  }
}
