/*
 * Creates TransactionsDetailViewModel objects, which take no dependencies. The factory holds no
 * providers, so create returns one shared factory from InstanceHolder, while get still builds a
 * new view model on every call.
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
public final class TransactionsDetailViewModel_Factory implements Factory<TransactionsDetailViewModel> {
  @Override
  public TransactionsDetailViewModel get() {
    return newInstance();
  }

  public static TransactionsDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionsDetailViewModel newInstance() {
    return new TransactionsDetailViewModel();
  }

  public static final class InstanceHolder {
    /**
     * This is built on the first access to InstanceHolder, which is the first create call.
     */
    static final TransactionsDetailViewModel_Factory INSTANCE = new TransactionsDetailViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
