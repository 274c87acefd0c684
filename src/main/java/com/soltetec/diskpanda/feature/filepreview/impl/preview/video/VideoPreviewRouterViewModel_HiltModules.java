/*
 * Registers VideoPreviewRouterViewModel with Hilt. The key module marks the class as a Hilt view
 * model, and the binds module maps its assisted Factory. Both use a lazy key of the class name.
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

public final class VideoPreviewRouterViewModel_HiltModules {
  private VideoPreviewRouterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoPreviewRouterViewModel.class)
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
     * Because the assisted Factory is bound, the model and both identifiers must be supplied
     * through create whenever the view model is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoPreviewRouterViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(VideoPreviewRouterViewModel.Factory factory);
  }
}
