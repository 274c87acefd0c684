/*
 * Registers ChooseCoverViewModel with Hilt. BindsModule, in ViewModelComponent, binds the view
 * model itself into Hilt's class-keyed ViewModel map. KeyModule, in ActivityRetainedComponent,
 * marks the class in the key set of Hilt view models.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

public final class ChooseCoverViewModel_HiltModules {
  private ChooseCoverViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Goes into HiltViewModelMap as a plain ViewModel, not as an assisted Factory, because this
     * view model takes no runtime arguments.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseCoverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseCoverViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseCoverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
