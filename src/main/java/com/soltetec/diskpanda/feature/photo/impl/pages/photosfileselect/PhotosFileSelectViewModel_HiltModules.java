/*
 * Registers PhotosFileSelectViewModel with Hilt through two Dagger modules: one binds the view
 * model into the class-keyed ViewModel map of the view model component, and the other adds its
 * class key to the key set held by the activity-retained component.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

public final class PhotosFileSelectViewModel_HiltModules {
  private PhotosFileSelectViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhotosFileSelectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhotosFileSelectViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhotosFileSelectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
