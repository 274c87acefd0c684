/*
 * Registers FileMoreActionViewModel with Hilt through two map entries keyed by the class-name
 * string: the view model component maps it to its assisted Factory, and the activity-retained
 * component adds it to the key set.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction;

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

public final class FileMoreActionViewModel_HiltModules {
  private FileMoreActionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FileMoreActionViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(FileMoreActionViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FileMoreActionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant value; the key's presence in the set is what registers the class.
      return true;
    }
  }
}
