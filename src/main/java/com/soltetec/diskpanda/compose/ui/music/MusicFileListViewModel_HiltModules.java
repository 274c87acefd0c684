/*
 * Registers MusicFileListViewModel with Hilt: one nested module maps the class to its instance in
 * the view model scope, and the other lists the class in the activity-retained scope.
 */
package com.soltetec.diskpanda.compose.ui.music;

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
    topLevelClass = MusicFileListViewModel.class
)
public final class MusicFileListViewModel_HiltModules {
  private MusicFileListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the class-keyed map from which Hilt resolves a request for this
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MusicFileListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MusicFileListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no information, and the class key is what this entry records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MusicFileListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
