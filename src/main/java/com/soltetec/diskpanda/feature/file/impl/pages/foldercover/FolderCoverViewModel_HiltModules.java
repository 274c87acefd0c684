/*
 * Hooks FolderCoverViewModel into Hilt's view-model lookup with two map contributions, each keyed
 * by the class through LazyClassKey. BindsModule, in the ViewModelComponent, places the assisted
 * FolderCoverViewModel.Factory into the assisted-factory map; KeyModule, in the
 * ActivityRetainedComponent, records the class in the key set of known view models.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.foldercover;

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

public final class FolderCoverViewModel_HiltModules {
  private FolderCoverViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FolderCoverViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(FolderCoverViewModel.Factory assistedViewModelFactory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only signals that the key is present; the map key carries the information
     * that matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FolderCoverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
