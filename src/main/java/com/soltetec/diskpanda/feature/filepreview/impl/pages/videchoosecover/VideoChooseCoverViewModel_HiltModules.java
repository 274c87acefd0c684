/*
 * Registers VideoChooseCoverViewModel with Hilt in two parts. One module marks the class as a Hilt
 * view model, and the other binds its instances into the view model map. Both are keyed lazily by
 * class name.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover;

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

public final class VideoChooseCoverViewModel_HiltModules {
  private VideoChooseCoverViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Installed in the activity-retained component, the entry true under this class key adds the
     * class to the set of known view model keys.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideoChooseCoverViewModel.class)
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
     * Binds the injected view model itself rather than a factory, so it needs no arguments at
     * creation beyond its dependencies.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoChooseCoverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoChooseCoverViewModel vm);
  }
}
