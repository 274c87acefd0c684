/*
 * Registers RecentViewModel with Hilt: BindsModule adds it to the ViewModel map of the
 * ViewModelComponent, while KeyModule adds its class key, mapped to true, to the KeySet map held
 * by the ActivityRetainedComponent.
 */
package com.soltetec.diskpanda.compose.ui.main.recent;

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
    topLevelClass = RecentViewModel.class
)
public final class RecentViewModel_HiltModules {
  private RecentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key must name the same class as KeyModule's entry so both maps refer to
     * RecentViewModel.
     */
    @IntoMap
    @LazyClassKey(RecentViewModel.class)
    @HiltViewModelMap
    @Binds
    public abstract ViewModel binds(RecentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @IntoMap
    @LazyClassKey(RecentViewModel.class)
    @HiltViewModelMap.KeySet
    @Provides
    public static boolean provide() {
      // The value is fixed; the entry's purpose is the key it adds.
      return true;
    }
  }
}
