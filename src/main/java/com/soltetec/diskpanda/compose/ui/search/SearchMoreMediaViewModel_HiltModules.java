/*
 * Registers SearchMoreMediaViewModel for Hilt's view-model lookup using two modules keyed by its
 * class. KeyModule, in the activity-retained component, adds the class to the key set of Hilt view
 * models. BindsModule, in the view-model component, maps the same key to the concrete instance
 * typed as ViewModel.
 */
package com.soltetec.diskpanda.compose.ui.search;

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
    topLevelClass = SearchMoreMediaViewModel.class
)
public final class SearchMoreMediaViewModel_HiltModules {
  private SearchMoreMediaViewModel_HiltModules() {}

  @Module
  @InstallIn({
      ActivityRetainedComponent.class
  })
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SearchMoreMediaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A presence marker only; the class key is what is looked up.
      return true;
    }
  }

  @Module
  @InstallIn({
      ViewModelComponent.class
  })
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SearchMoreMediaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchMoreMediaViewModel vm);
  }
}
