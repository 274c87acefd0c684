/*
 * Registers FilePreviewViewModel with Hilt's view model lookup in two parts. KeyModule, in the
 * activity-retained component, adds the class to the key set. BindsModule, in the view model
 * component, puts FilePreviewViewModel.Factory into the assisted map under the same lazy class
 * key, so the view model is built through that factory with a key supplied when it is created.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview;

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

public final class FilePreviewViewModel_HiltModules {
  private FilePreviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilePreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks that the class is present in the key set; the map key carries
      // the information.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FilePreviewViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(FilePreviewViewModel.Factory factory);
  }
}
