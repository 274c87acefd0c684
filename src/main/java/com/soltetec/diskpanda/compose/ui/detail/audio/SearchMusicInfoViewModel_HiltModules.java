/*
 * Registers SearchMusicInfoViewModel for Hilt's view model lookup through two map entries under
 * the same lazy class key. KeyModule, installed in the activity-retained component, marks the
 * class as a Hilt view model. BindsModule, installed in the view-model component, exposes the
 * injected instance as a ViewModel under that key.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio;

import androidx.lifecycle.ViewModel;

import com.soltetec.diskpanda.compose.ui.detail.audio.SearchMusicInfoViewModel;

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
    topLevelClass = SearchMusicInfoViewModel.class
)
public final class SearchMusicInfoViewModel_HiltModules {
  private SearchMusicInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchMusicInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value never varies; the presence of the key is what marks the class.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchMusicInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchMusicInfoViewModel vm);
  }
}
