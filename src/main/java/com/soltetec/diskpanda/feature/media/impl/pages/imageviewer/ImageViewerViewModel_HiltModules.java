/*
 * Registers ImageViewerViewModel with Hilt in two parts. BindsModule puts the assisted factory
 * into a ViewModelComponent map keyed by the class. KeyModule adds the class to the
 * ActivityRetainedComponent key set that marks it as a Hilt ViewModel.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.imageviewer;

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

public final class ImageViewerViewModel_HiltModules {
  private ImageViewerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ImageViewerViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ImageViewerViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ImageViewerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        // The value is a fixed true; only the class key's presence in the set matters.
        return true;
    }
  }
}
