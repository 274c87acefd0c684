/*
 * Registers CloudTaskDetailViewModel with Hilt. BindsModule, in the ViewModelComponent, binds the
 * view model's Factory into the assisted map under the view-model class key, rather than binding
 * the view model itself, because a taskKey is needed at creation. KeyModule, in the
 * ActivityRetainedComponent, adds the same class key to the key set.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail;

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

public final class CloudTaskDetailViewModel_HiltModules {
  private CloudTaskDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The return type is Object rather than ViewModel because the map entry is the factory, not a
     * view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CloudTaskDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CloudTaskDetailViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CloudTaskDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the class key as present.
      return true;
    }
  }
}
