/*
 * Registers ChooseMusicListCoverViewModel with Hilt's view model lookup through two map entries,
 * both keyed by the view model class. BindsModule puts the assisted Factory into the assisted map
 * of the view model component. KeyModule adds the same class key to the key set of the
 * activity-retained component.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseMusicListCoverViewModel_HiltModules {
  /**
   * The constructor is private because the outer class only groups the two nested modules.
   */
  private ChooseMusicListCoverViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binds the Factory interface, not the view model itself, because creating the view model
     * requires a navigation key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseMusicListCoverViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ChooseMusicListCoverViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseMusicListCoverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key names the view model, and true is the value stored for it in the key set
      // map.
      return true;
    }
  }
}
