/*
 * Builds TransactionsViewModel instances for Dagger without any dependencies; create hands back
 * one shared factory, and every get call constructs a fresh view model through newInstance.
 */
package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  @Override
  public TransactionsViewModel get() {
    return newInstance();
  }

  public static TransactionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionsViewModel newInstance() {
    return new TransactionsViewModel();
  }

  /**
   * The holder class defers making the single factory until create first touches it, and relies on
   * JVM class initialisation to run that step once.
   */
  public static final class InstanceHolder {
    static final TransactionsViewModel_Factory INSTANCE = new TransactionsViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
