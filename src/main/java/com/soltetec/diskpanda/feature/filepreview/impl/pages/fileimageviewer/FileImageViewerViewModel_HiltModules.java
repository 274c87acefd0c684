/*
 * Registers the view model with Hilt through two modules. BindsModule, installed in
 * ViewModelComponent, puts the assisted FileImageViewerViewModel.Factory into the assisted view
 * model map under a lazy class key for the view model. KeyModule, installed in
 * ActivityRetainedComponent, contributes true under the same key to the HiltViewModelMap key set.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer;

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

public final class FileImageViewerViewModel_HiltModules {
  private FileImageViewerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FileImageViewerViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(FileImageViewerViewModel.Factory builder);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FileImageViewerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
