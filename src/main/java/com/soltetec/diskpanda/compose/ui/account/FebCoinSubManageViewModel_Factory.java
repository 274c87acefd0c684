/*
 * Dagger factory for FebCoinSubManageViewModel, whose constructor takes no arguments. get()
 * forwards to newInstance(), building a new view model on each call, and create() returns a single
 * shared factory.
 */
package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FebCoinSubManageViewModel_Factory implements Factory<FebCoinSubManageViewModel> {
  @Override
  public FebCoinSubManageViewModel get() {
    return newInstance();
  }

  public static FebCoinSubManageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FebCoinSubManageViewModel newInstance() {
    return new FebCoinSubManageViewModel();
  }

  // The JVM creates INSTANCE once, the first time create() reads this holder.
  public static final class InstanceHolder {
    static final FebCoinSubManageViewModel_Factory INSTANCE = new FebCoinSubManageViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
