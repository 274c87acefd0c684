/*
 * Registers AddPhotoToAlbumViewModel for Hilt's ViewModel lookup. KeyModule adds its class key to
 * the key set in the activity-retained component, marking it as injectable. BindsModule binds the
 * same key to the model as a ViewModel in the ViewModel component. Renaming or moving the class
 * requires both keys to stay in step.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder;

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
    topLevelClass = AddPhotoToAlbumViewModel.class
)
public final class AddPhotoToAlbumViewModel_HiltModules {

  private AddPhotoToAlbumViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AddPhotoToAlbumViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the set is used; the value is always true.
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AddPhotoToAlbumViewModel.class)
    public abstract ViewModel binds(AddPhotoToAlbumViewModel viewModel);

    private BindsModule() {
    }
  }
}
