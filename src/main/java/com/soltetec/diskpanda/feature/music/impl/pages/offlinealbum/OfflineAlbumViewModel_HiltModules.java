/*
 * Registers OfflineAlbumViewModel with Hilt's view model lookup in two parts. One is a binding
 * into the class-keyed map of ViewModel instances in the view model component. The other is a key
 * entry in the activity-retained component that lists the class among the keys Hilt can supply.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum;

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

public final class OfflineAlbumViewModel_HiltModules {
  private OfflineAlbumViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OfflineAlbumViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OfflineAlbumViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only records that the key is present and carries no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OfflineAlbumViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
