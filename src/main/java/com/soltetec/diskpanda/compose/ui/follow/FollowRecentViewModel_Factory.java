/*
 * Supplies FollowRecentViewModel instances to Dagger through one shared factory with no state. get
 * hands off to newInstance, which calls the no-argument constructor, so each get call returns a
 * new view model.
 */
package com.soltetec.diskpanda.compose.ui.follow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowRecentViewModel_Factory implements Factory<FollowRecentViewModel> {
  @Override
  public FollowRecentViewModel get() {
    return newInstance();
  }

  public static FollowRecentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FollowRecentViewModel newInstance() {
    return new FollowRecentViewModel();
  }

  /**
   * Lazy holder idiom: the single factory is built when create first touches InstanceHolder, with
   * no locking needed.
   */
  public static final class InstanceHolder {
    static final FollowRecentViewModel_Factory INSTANCE = new FollowRecentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
