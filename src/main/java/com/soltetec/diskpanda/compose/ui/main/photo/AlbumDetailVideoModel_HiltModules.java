/*
 * Registers AlbumDetailVideoModel with Hilt's view model lookup through two nested modules that
 * use the same class key. BindsModule is installed in the ViewModelComponent and binds the view
 * model into the map marked with HiltViewModelMap. KeyModule is installed in the
 * ActivityRetainedComponent and adds true to the HiltViewModelMap.KeySet map under the same key.
 * That key-set entry lets the class be recognised as a Hilt view model before any
 * ViewModelComponent exists.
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
    topLevelClass = AlbumDetailVideoModel.class
)

public final class AlbumDetailVideoModel_HiltModules {
  private AlbumDetailVideoModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding stores no instance; the ViewModelComponent creates the view model from the map
     * entry when it is asked for one.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AlbumDetailVideoModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlbumDetailVideoModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlbumDetailVideoModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the class; what matters is that its key is present.
      return true;
    }
  }
}
