/*
 * Registers PhotosFileSelectViewModel with Hilt through two Dagger modules: BindsModule puts it
 * into the ViewModel map of the ViewModelComponent, and KeyModule puts its class key, mapped to
 * true, into a KeySet map held by the ActivityRetainedComponent.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PhotosFileSelectViewModel.class
)
public final class PhotosFileSelectViewModel_HiltModules {
  private PhotosFileSelectViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed lazily by the view-model class; this key must match the one in KeyModule, or the two
     * maps disagree about which view-models exist.
     */
    @IntoMap
    @LazyClassKey(PhotosFileSelectViewModel.class)
    @HiltViewModelMap
    @Binds
    public abstract ViewModel binds(PhotosFileSelectViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @IntoMap
    @LazyClassKey(PhotosFileSelectViewModel.class)
    @HiltViewModelMap.KeySet
    @Provides
    public static boolean provide() {
      // Constant value, since the entry exists to record the class key.
      return true;
    }
  }
}
