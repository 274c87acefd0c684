/*
 * Registers MediaFestivalListViewModel with Hilt through two map contributions that share the same
 * lazy class key. BindsModule lives in the ViewModelComponent and adds the view model instance to
 * the HiltViewModelMap. KeyModule lives in the ActivityRetainedComponent and adds true under that
 * key to the key-set map, so Hilt can see which classes it can build before any ViewModelComponent
 * exists.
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
    topLevelClass = MediaFestivalListViewModel.class
)
public final class MediaFestivalListViewModel_HiltModules {
  /**
   * Private so this outer class, which only groups the two modules, is never instantiated.
   */
  private MediaFestivalListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MediaFestivalListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MediaFestivalListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaFestivalListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
