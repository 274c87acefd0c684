/*
 * Dagger factory for ChooseCleanFolderViewModel, whose single dependency is a Context bound under
 * the application-context qualifier; create wraps the given provider, and each get builds a new
 * view model from it.
 */
package com.soltetec.diskpanda.compose.ui.account.clean;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ChooseCleanFolderViewModel_Factory implements Factory<ChooseCleanFolderViewModel> {
  private final Provider<Context> contextProvider;

  private ChooseCleanFolderViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChooseCleanFolderViewModel get() {
    // The context is fetched from the provider at every get rather than stored, so each view model
    // gets whatever the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static ChooseCleanFolderViewModel_Factory create(Provider<Context> contextProvider) {
    return new ChooseCleanFolderViewModel_Factory(contextProvider);
  }

  public static ChooseCleanFolderViewModel newInstance(Context context) {
    return new ChooseCleanFolderViewModel(context);
  }
}
