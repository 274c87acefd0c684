/*
 * Registers AddPhotoToAlbumViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, puts the assisted Factory into the assisted map under the
 * view model's class key, so the view model is built through that factory with a caller-supplied
 * album id. KeyModule, installed in the activity-retained component, adds the same class key to
 * the key set.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum;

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

public final class AddPhotoToAlbumViewModel_HiltModules {

  private AddPhotoToAlbumViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AddPhotoToAlbumViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(AddPhotoToAlbumViewModel.Factory factory);

    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddPhotoToAlbumViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is used, so the value is always true.
      return true;
    }

    private KeyModule() {
    }
  }
}
