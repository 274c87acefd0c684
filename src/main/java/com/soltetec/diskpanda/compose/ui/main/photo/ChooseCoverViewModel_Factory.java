/*
 * Builds ChooseCoverViewModel for Dagger. The view model takes no dependencies, so get simply
 * calls newInstance, which constructs a new object on every call, while create always returns the
 * one shared factory held by InstanceHolder.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseCoverViewModel_Factory implements Factory<ChooseCoverViewModel> {
  @Override
  public ChooseCoverViewModel get() {
    return newInstance();
  }

  public static ChooseCoverViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseCoverViewModel newInstance() {
    return new ChooseCoverViewModel();
  }

  public static final class InstanceHolder {
    static final ChooseCoverViewModel_Factory INSTANCE = new ChooseCoverViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
