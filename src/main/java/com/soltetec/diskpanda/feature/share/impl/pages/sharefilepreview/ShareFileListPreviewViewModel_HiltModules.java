/*
 * Registers ShareFileListPreviewViewModel with Hilt. BindsModule, in ViewModelComponent, binds the
 * view model's Factory into the assisted map under the class as a lazy key. KeyModule, in
 * ActivityRetainedComponent, adds the same key to the key set with value true. The outer class and
 * both modules have only private constructors, so none can be instantiated from outside.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview;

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

public final class ShareFileListPreviewViewModel_HiltModules {
  private ShareFileListPreviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShareFileListPreviewViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(
        ShareFileListPreviewViewModel.Factory arg0);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShareFileListPreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
