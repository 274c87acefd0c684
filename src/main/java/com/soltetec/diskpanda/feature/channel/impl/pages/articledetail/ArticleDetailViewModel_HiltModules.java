/*
 * Registers ArticleDetailViewModel with Hilt through two Dagger modules. The first maps the view
 * model class to its assisted factory in the view-model component. The second adds the class to
 * the key set in the activity-retained component.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ArticleDetailViewModel_HiltModules {
  /**
   * Private and empty, so the outer class serves only as a holder for the two nested modules.
   */
  private ArticleDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory into the assisted view-model map under a lazy class key for
     * ArticleDetailViewModel, so a lookup by that class yields the factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ArticleDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ArticleDetailViewModel.Factory arg0);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map entry's value is the constant true; the key alone records that
     * ArticleDetailViewModel is a registered view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ArticleDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
