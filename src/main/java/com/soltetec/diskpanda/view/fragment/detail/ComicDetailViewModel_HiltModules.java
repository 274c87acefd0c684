/*
 * Registers ComicDetailViewModel with Hilt's view model lookup in two parts. KeyModule, installed
 * in the activity-retained component, adds the class as a key to the HiltViewModelMap.KeySet map.
 * BindsModule, installed in the view model component, maps the same lazy class key to the view
 * model, typed as ViewModel. The two parts must use the same key so they line up.
 */
package com.soltetec.diskpanda.view.fragment.detail;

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
    topLevelClass = ComicDetailViewModel.class
)
public final class ComicDetailViewModel_HiltModules {
  /**
   * This class only holds the two modules and is never instantiated.
   */
  private ComicDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ComicDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is meaningful here, because the value is always the constant true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ComicDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ComicDetailViewModel vm);
  }
}
