/*
 * Registers AlbumDetailVideoModel with Hilt through two nested modules. Unlike the cover view
 * model, BindsModule binds the AlbumDetailVideoModel.Factory into HiltViewModelAssistedMap rather
 * than the model itself, because a payload must be supplied when each model is created. KeyModule
 * adds the class key to the key set.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail;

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

public final class AlbumDetailVideoModel_HiltModules {
  private AlbumDetailVideoModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlbumDetailVideoModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(AlbumDetailVideoModel.Factory f);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlbumDetailVideoModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value carries no information; the class key is what registers the model.
      return true;
    }
  }
}
