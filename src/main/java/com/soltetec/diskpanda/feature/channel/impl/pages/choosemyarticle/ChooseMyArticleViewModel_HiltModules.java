/*
 * Registers ChooseMyArticleViewModel with Hilt's view model lookup through two modules.
 * BindsModule maps the class key to the injected instance in the ViewModelComponent. KeyModule
 * adds the same class key to a key set in the ActivityRetainedComponent.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

public final class ChooseMyArticleViewModel_HiltModules {
  /**
   * The private constructor prevents instances; the class only groups the nested modules.
   */
  private ChooseMyArticleViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseMyArticleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseMyArticleViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseMyArticleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
