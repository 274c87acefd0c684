/*
 * Registers OfflineViewModel with Hilt's view model lookup. BindsModule in ViewModelComponent maps
 * its lazy class key to the view model as a ViewModel. KeyModule in ActivityRetainedComponent adds
 * the same key to the key set. The private constructor keeps the outer class from being
 * instantiated.
 */
package com.soltetec.diskpanda.compose.ui.offline;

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
    topLevelClass = OfflineViewModel.class
)
public final class OfflineViewModel_HiltModules {
  private OfflineViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the concrete view model as the ViewModel map entry; Dagger supplies the
     * instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OfflineViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OfflineViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The class key places the entry in the key set map; true is the value stored under it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OfflineViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
