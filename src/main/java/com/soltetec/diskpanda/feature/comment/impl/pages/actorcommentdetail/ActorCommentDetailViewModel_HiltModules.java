/*
 * Registers the actor comment detail view model with Hilt's view model lookup. The binds module
 * puts its assisted Factory into the view model component's map under the view model class. The
 * key module adds the same class to the activity-retained component's key set.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail;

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

public final class ActorCommentDetailViewModel_HiltModules {
  private ActorCommentDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The Factory is bound instead of the view model, because the navigation key must be supplied
     * when the view model is created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActorCommentDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ActorCommentDetailViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActorCommentDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // True only marks the class as present; the map key carries the meaning.
      return true;
    }
  }
}
