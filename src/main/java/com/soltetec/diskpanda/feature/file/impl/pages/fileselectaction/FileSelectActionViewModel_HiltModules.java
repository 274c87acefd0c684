/*
 * Makes FileSelectActionViewModel discoverable by Hilt's view-model machinery through two map
 * entries, each keyed lazily by the view model class. BindsModule, installed in the
 * ViewModelComponent, binds the assisted FileSelectActionViewModel.Factory into the
 * assisted-factory map; KeyModule, installed in the ActivityRetainedComponent, contributes the
 * class to the key set that lists registered view models.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction;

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

public final class FileSelectActionViewModel_HiltModules {
  private FileSelectActionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FileSelectActionViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(FileSelectActionViewModel.Factory assistedViewModelFactory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returning true just records membership in the key set; nothing depends on the boolean beyond
     * the key being there.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FileSelectActionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
