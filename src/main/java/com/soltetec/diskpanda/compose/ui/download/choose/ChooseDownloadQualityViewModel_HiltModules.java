/*
 * Registers ChooseDownloadQualityViewModel with Hilt's view model lookup through two map entries
 * keyed by the same class. BindsModule, installed in the view-model component, maps the class to
 * the injected instance. KeyModule, installed in the activity-retained component, adds the class
 * to the key set that marks it as injectable. Both keys must name the same class, or the lookup
 * and the creation would disagree.
 */
package com.soltetec.diskpanda.compose.ui.download.choose;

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
    topLevelClass = ChooseDownloadQualityViewModel.class
)
public final class ChooseDownloadQualityViewModel_HiltModules {
  private ChooseDownloadQualityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * With no body, Hilt exposes the injected ChooseDownloadQualityViewModel as a ViewModel under
     * its class key, so the map hands out the subclass instance itself.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseDownloadQualityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseDownloadQualityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseDownloadQualityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
