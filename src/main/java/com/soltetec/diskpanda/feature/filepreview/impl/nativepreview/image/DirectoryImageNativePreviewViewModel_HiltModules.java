/*
 * Registers DirectoryImageNativePreviewViewModel with Hilt in two parts that share one class key.
 * KeyModule, installed in ActivityRetainedComponent, puts the class into the Hilt view-model key
 * set. BindsModule, installed in ViewModelComponent, maps the view model's assisted Factory under
 * that key.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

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

public final class DirectoryImageNativePreviewViewModel_HiltModules {
  private DirectoryImageNativePreviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a marker. What matters is the entry under this class key in the key
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DirectoryImageNativePreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binds the Factory rather than the view model itself, so whoever looks it up must call
     * create with the initial path, directory path and media token.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DirectoryImageNativePreviewViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(DirectoryImageNativePreviewViewModel.Factory vm);
  }
}
