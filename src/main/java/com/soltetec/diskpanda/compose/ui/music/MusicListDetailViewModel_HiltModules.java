/*
 * Registers MusicListDetailViewModel with Hilt's view model lookup through two Dagger modules
 * nested in an outer class that cannot be instantiated.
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
    topLevelClass = MusicListDetailViewModel.class
)
public final class MusicListDetailViewModel_HiltModules {
  private MusicListDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model, keyed by its class, to the HiltViewModelMap multibinding in the
     * ViewModel component, so a lookup by that class yields an instance built by its factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MusicListDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MusicListDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds an entry under the same class key to the KeySet map in the activity-retained component.
     * The value is always true, so only the key's presence carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MusicListDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
