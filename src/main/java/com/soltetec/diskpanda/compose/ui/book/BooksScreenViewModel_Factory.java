/*
 * Creates BooksScreenViewModel for Dagger from a single application-context provider; create makes
 * a new factory around the given provider, and each get builds a fresh view model.
 */
package com.soltetec.diskpanda.compose.ui.book;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BooksScreenViewModel_Factory implements Factory<BooksScreenViewModel> {
  private final Provider<Context> contextProvider;

  private BooksScreenViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BooksScreenViewModel get() {
    // Reading the provider here rather than in the constructor defers getting the context until a
    // view model is actually requested.
    return newInstance(contextProvider.get());
  }

  public static BooksScreenViewModel_Factory create(Provider<Context> contextProvider) {
    return new BooksScreenViewModel_Factory(contextProvider);
  }

  public static BooksScreenViewModel newInstance(Context context) {
    return new BooksScreenViewModel(context);
  }
}
