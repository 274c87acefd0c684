/*
 * Registers ShareFileListViewModel with Hilt's view-model lookup through two map contributions,
 * each keyed lazily by the view-model class. BindsModule, installed in the ViewModelComponent,
 * puts the assisted Factory into the assisted map, so the view model is built through that factory
 * with a rootFsId chosen at runtime. KeyModule, installed in the ActivityRetainedComponent, adds
 * the same class key to the key set with the value true.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist;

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

public final class ShareFileListViewModel_HiltModules {
  private ShareFileListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShareFileListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ShareFileListViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShareFileListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
