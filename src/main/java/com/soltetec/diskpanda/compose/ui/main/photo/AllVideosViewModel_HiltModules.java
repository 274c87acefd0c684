/*
 * Registers AllVideosViewModel with Hilt under its class key. BindsModule, in the
 * ViewModelComponent, binds the view model into the HiltViewModelMap-qualified map. KeyModule, in
 * the ActivityRetainedComponent, adds a true marker under the same key in the key-set map, so the
 * class is recognised as a Hilt view model before a ViewModelComponent is built.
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
    topLevelClass = AllVideosViewModel.class
)

public final class AllVideosViewModel_HiltModules {
  private AllVideosViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The concrete view model is bound as a ViewModel map value under this class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AllVideosViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AllVideosViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AllVideosViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is just a marker; the key's presence is what the lookup uses.
      return true;
    }
  }
}
