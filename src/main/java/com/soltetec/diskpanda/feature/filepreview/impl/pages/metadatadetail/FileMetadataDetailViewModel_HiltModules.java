/*
 * Registers FileMetadataDetailViewModel with Hilt through two modules. BindsModule puts the
 * assisted FileMetadataDetailViewModel.Factory, rather than a built view model, into the
 * class-keyed assisted map. KeyModule adds the same class key to the key set in the
 * activity-retained component.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail;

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

public final class FileMetadataDetailViewModel_HiltModules {
  private FileMetadataDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FileMetadataDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(FileMetadataDetailViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FileMetadataDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
