/*
 * Registers AllPhotosViewModel for Hilt's view model lookup. BindsModule, in the
 * ViewModelComponent, binds the view model into the HiltViewModelMap-qualified map under its class
 * key. KeyModule, in the ActivityRetainedComponent, adds a true marker to the key-set map under
 * the same key, which identifies the class as a Hilt view model.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AllPhotosViewModel.class
)

public final class AllPhotosViewModel_HiltModules {
  private AllPhotosViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This entry binds the concrete view model to the ViewModel map value under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AllPhotosViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AllPhotosViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AllPhotosViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant only marks the class; the lookup checks whether the key is present.
      return true;
    }
  }
}
