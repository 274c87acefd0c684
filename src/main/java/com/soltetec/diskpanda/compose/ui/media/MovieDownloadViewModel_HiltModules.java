/*
 * Registers MovieDownloadViewModel with Hilt through two map contributions under one lazy class
 * key. BindsModule, in the ViewModelComponent, adds the view model instance to the
 * HiltViewModelMap. KeyModule, in the ActivityRetainedComponent, adds true under that key to the
 * key-set map, so Hilt can see which classes it can create before a ViewModelComponent exists.
 */
package com.soltetec.diskpanda.compose.ui.media;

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
    topLevelClass = MovieDownloadViewModel.class
)
public final class MovieDownloadViewModel_HiltModules {
  /**
   * Private because this class only groups the two modules.
   */
  private MovieDownloadViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MovieDownloadViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MovieDownloadViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MovieDownloadViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
