/*
 * Registers CreateMusicListViewModel with Hilt through two Dagger modules. KeyModule adds the
 * class to the HiltViewModelMap.KeySet map in the activity-retained component, and Hilt consults
 * that map to tell whether a requested class is one of its view models. BindsModule maps the class
 * to ViewModel in the HiltViewModelMap of the view-model component, and that map is where an
 * instance actually comes from.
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
    topLevelClass = CreateMusicListViewModel.class
)
public final class CreateMusicListViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private CreateMusicListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateMusicListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete class as a ViewModel, so Dagger builds it through its constructor
     * binding, the one served by CreateMusicListViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateMusicListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateMusicListViewModel vm);
  }
}
