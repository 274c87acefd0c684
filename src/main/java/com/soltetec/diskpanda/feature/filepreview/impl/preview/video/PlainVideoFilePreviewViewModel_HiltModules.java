/*
 * Registers PlainVideoFilePreviewViewModel with Hilt. A key module marks the class as a Hilt view
 * model, and a binds module maps its assisted Factory under the same lazy class key.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video;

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

public final class PlainVideoFilePreviewViewModel_HiltModules {
  private PlainVideoFilePreviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlainVideoFilePreviewViewModel.class)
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
     * The assisted map holds the Factory rather than a view model, so instances are made through
     * create with a FilePreviewModel chosen at the call site.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PlainVideoFilePreviewViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(PlainVideoFilePreviewViewModel.Factory factory);
  }
}
