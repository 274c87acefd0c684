/*
 * Produces HomeTabUiPortImpl for Dagger from an Android Context provider. The Context is fetched
 * on every get, so each new port receives whatever Context the provider supplies at that moment,
 * and the factory keeps no Context itself.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeTabUiPortImpl_Factory implements Factory<HomeTabUiPortImpl> {
  private final Provider<Context> contextProvider;

  private HomeTabUiPortImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeTabUiPortImpl get() {
    return newInstance(contextProvider.get());
  }

  public static HomeTabUiPortImpl_Factory create(Provider<Context> contextProvider) {
    return new HomeTabUiPortImpl_Factory(contextProvider);
  }

  public static HomeTabUiPortImpl newInstance(Context context) {
    return new HomeTabUiPortImpl(context);
  }
}
