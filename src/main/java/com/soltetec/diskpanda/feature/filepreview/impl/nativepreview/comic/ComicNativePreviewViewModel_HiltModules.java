/*
 * Registers ComicNativePreviewViewModel with Hilt in two places, both keyed lazily by the view
 * model class. BindsModule puts its assisted Factory into the assisted view-model map of
 * ViewModelComponent. KeyModule adds the same class key, with the value true, to the key set of
 * ActivityRetainedComponent.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic;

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

public final class ComicNativePreviewViewModel_HiltModules {
  private ComicNativePreviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the Factory rather than the view model lets callers supply the FilePreviewModel when
     * the view model is created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ComicNativePreviewViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ComicNativePreviewViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean carries nothing beyond marking the key, and provide always returns true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ComicNativePreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
