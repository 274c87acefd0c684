/*
 * Registers IgnoredFileFolderViewModel with Hilt as a view model that needs an argument when it is
 * created. BindsModule puts the assisted IgnoredFileFolderViewModel.Factory, rather than the view
 * model, into the assisted map keyed by class, so callers supply parentPath through that factory.
 * KeyModule adds the class to the activity-retained key set with the value true.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder;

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

public final class IgnoredFileFolderViewModel_HiltModules {
  private IgnoredFileFolderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IgnoredFileFolderViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(IgnoredFileFolderViewModel.Factory f);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IgnoredFileFolderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
