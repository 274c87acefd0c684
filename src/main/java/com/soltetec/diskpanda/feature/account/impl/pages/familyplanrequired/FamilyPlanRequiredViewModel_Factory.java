/*
 * Dagger factory that builds FamilyPlanRequiredViewModel, which takes no dependencies; the factory
 * itself is a single shared instance.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.familyplanrequired;

import dagger.internal.Factory;

public final class FamilyPlanRequiredViewModel_Factory implements Factory<FamilyPlanRequiredViewModel> {
  @Override
  public FamilyPlanRequiredViewModel get() {
    return newInstance();
  }

  /**
   * Always returns the same holder instance; the JVM creates it the first time InstanceHolder is
   * loaded.
   */
  public static FamilyPlanRequiredViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new view model on every call; get() goes through here.
   */
  public static FamilyPlanRequiredViewModel newInstance() {
    return new FamilyPlanRequiredViewModel();
  }

  public static final class InstanceHolder {
    static final FamilyPlanRequiredViewModel_Factory INSTANCE = new FamilyPlanRequiredViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
