/*
 * Registers ChooseSendFilePermissionViewModel with Hilt's ViewModel lookup in two parts keyed by
 * the same class. BindsModule, in the ViewModel component, puts the assisted Factory into the map
 * marked HiltViewModelAssistedMap. KeyModule, in the activity-retained component, adds the class
 * key to the HiltViewModelMap key set.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission;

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

public final class ChooseSendFilePermissionViewModel_HiltModules {
  private ChooseSendFilePermissionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseSendFilePermissionViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ChooseSendFilePermissionViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseSendFilePermissionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is not examined here; the entry exists so that the ViewModel's class key
      // appears in the key set.
      return true;
    }
  }
}
