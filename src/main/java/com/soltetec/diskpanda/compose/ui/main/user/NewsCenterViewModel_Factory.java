/*
 * Builds NewsCenterViewModel objects for Dagger. The view model takes no constructor arguments, so
 * the factory holds no state. create returns one shared instance, and each get() call builds a new
 * view model through newInstance.
 */
package com.soltetec.diskpanda.compose.ui.main.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsCenterViewModel_Factory implements Factory<NewsCenterViewModel> {
  @Override
  public NewsCenterViewModel get() {
    return newInstance();
  }

  public static NewsCenterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsCenterViewModel newInstance() {
    return new NewsCenterViewModel();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    static final NewsCenterViewModel_Factory INSTANCE = new NewsCenterViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
