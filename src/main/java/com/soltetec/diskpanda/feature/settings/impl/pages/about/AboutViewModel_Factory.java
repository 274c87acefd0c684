/*
 * Builds AboutViewModel instances for Dagger: create wraps a Context provider, and each get()
 * reads that provider and passes the result to newInstance, which calls the constructor directly,
 * so every get() yields a new view model.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.about;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AboutViewModel_Factory implements Factory {
  private final Provider contextProvider;

  private AboutViewModel_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AboutViewModel get() {
    return newInstance((Context) contextProvider.get());
  }

  public static AboutViewModel_Factory create(Provider contextProvider) {
    return new AboutViewModel_Factory(contextProvider);
  }

  public static AboutViewModel newInstance(Context context) {
    return new AboutViewModel(context);
  }
}
