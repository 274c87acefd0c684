/*
 * Registers CreateAlbumViewModel with Hilt. BindsModule, in ViewModelComponent, puts the assisted
 * Factory into the class-keyed map for view models built with runtime arguments. KeyModule, in
 * ActivityRetainedComponent, adds the class to Hilt's view-model key set.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum;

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

public final class CreateAlbumViewModel_HiltModules {
  private CreateAlbumViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the Factory because the payload is supplied only when the view model is created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateAlbumViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CreateAlbumViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is only a marker; the class key's presence is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateAlbumViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
