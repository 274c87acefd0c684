/*
 * Makes MusicArtistDetailViewModel available to Hilt with two map entries, both keyed lazily by
 * the view model class. One binds the assisted Factory in the view model component's assisted map.
 * The other adds a true value to the activity-retained key set that flags the class as a Hilt view
 * model.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail;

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

public final class MusicArtistDetailViewModel_HiltModules {
  private MusicArtistDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MusicArtistDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MusicArtistDetailViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicArtistDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key identifies the view model here, since the value is always true.
      return true;
    }
  }
}
