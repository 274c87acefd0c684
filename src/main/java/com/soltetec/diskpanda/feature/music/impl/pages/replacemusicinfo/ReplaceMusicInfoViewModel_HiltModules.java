/*
 * Registers ReplaceMusicInfoViewModel with Hilt in two maps keyed by its class. BindsModule, in
 * the ViewModel component, puts the assisted ReplaceMusicInfoViewModel.Factory into the
 * HiltViewModelAssistedMap. It does not put a view model there, because constructing one needs an
 * id. KeyModule, in the activity-retained component, puts a true flag under the same class key
 * into the key set.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo;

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

/**
 * Holds the binding and key modules for {@link ReplaceMusicInfoViewModel}.
 */
public final class ReplaceMusicInfoViewModel_HiltModules {
  private ReplaceMusicInfoViewModel_HiltModules() {
  }


  /**
   * Binds the assisted factory of {@link ReplaceMusicInfoViewModel}.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReplaceMusicInfoViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ReplaceMusicInfoViewModel.Factory factory);
  }

  /**
   * Provides the key entry for {@link ReplaceMusicInfoViewModel}.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReplaceMusicInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the entry matters; the value is always true.
      return true;
    }
  }
}
