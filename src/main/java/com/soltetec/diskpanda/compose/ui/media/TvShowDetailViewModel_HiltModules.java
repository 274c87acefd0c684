/*
 * Registers TvShowDetailViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule, in the ViewModel component, maps the injected instance under its class key in the
 * @HiltViewModelMap. KeyModule, in the activity-retained component, adds the same class key to the
 * key-set map. Hilt's ViewModel factory needs that key in both maps to create the class.
 */
package com.soltetec.diskpanda.compose.ui.media;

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
    topLevelClass = TvShowDetailViewModel.class
)
public final class TvShowDetailViewModel_HiltModules {
  private TvShowDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TvShowDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TvShowDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TvShowDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this class key in the key-set map matters; the boolean value itself
      // carries no meaning.
      return true;
    }
  }
}
