/*
 * Registers ChooseAlbumCoverViewModel with Hilt in two parts. BindsModule, in ViewModelComponent,
 * puts the view model's assisted Factory into the class-keyed map Hilt uses for view models built
 * with runtime arguments. KeyModule, in ActivityRetainedComponent, adds the class to Hilt's key
 * set of view models. The outer class only groups them and has a private constructor.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover;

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

public final class ChooseAlbumCoverViewModel_HiltModules {
  private ChooseAlbumCoverViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the Factory rather than the view model, because the payload exists only when the view
     * model is created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseAlbumCoverViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ChooseAlbumCoverViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is only a marker; the presence of the class key is what registers it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChooseAlbumCoverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
