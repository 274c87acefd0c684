/*
 * Registers TheaterRecentListVideoModel with Hilt's ViewModel lookup in two parts. KeyModule adds
 * the class key to a key set in the activity-retained component, which marks the model as
 * injectable. BindsModule maps the same key to the model as a ViewModel inside the ViewModel
 * component. Both LazyClassKey annotations must name the same class, or the lookup cannot pair
 * them.
 */
package com.soltetec.diskpanda.compose.ui.theater;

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
    topLevelClass = TheaterRecentListVideoModel.class
)
public final class TheaterRecentListVideoModel_HiltModules {

  private TheaterRecentListVideoModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TheaterRecentListVideoModel.class)
    public static boolean provide() {
      // Only the presence of the key in the set matters; the value is always true.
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
    @LazyClassKey(TheaterRecentListVideoModel.class)
    public abstract ViewModel binds(TheaterRecentListVideoModel viewModel);

    private BindsModule() {
    }
  }
}
