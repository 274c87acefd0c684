/*
 * Registers ApkNativePreviewViewModel with Hilt through two Dagger modules; the outer class has a
 * private constructor, so it only groups them. BindsModule, installed in ViewModelComponent, puts
 * the assisted Factory into the assisted view model map under a lazy class key. KeyModule,
 * installed in ActivityRetainedComponent, adds true under the same key to the view model key set.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk;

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

public final class ApkNativePreviewViewModel_HiltModules {
  private ApkNativePreviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ApkNativePreviewViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ApkNativePreviewViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApkNativePreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
