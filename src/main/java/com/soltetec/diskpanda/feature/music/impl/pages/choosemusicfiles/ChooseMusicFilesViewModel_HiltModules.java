/*
 * Makes ChooseMusicFilesViewModel known to Hilt under one lazy class key. BindsModule enters its
 * assisted Factory into the ViewModel-scoped map, and KeyModule adds the class to the
 * activity-retained key set.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles;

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

public final class ChooseMusicFilesViewModel_HiltModules {
  private ChooseMusicFilesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The factory is bound instead of a ViewModel because the account and file list only become
     * available when create is called.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseMusicFilesViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(
        ChooseMusicFilesViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseMusicFilesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; it is the presence of this entry in the key set that lists the class.
      return true;
    }
  }
}
