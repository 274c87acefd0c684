/*
 * Supplies SettingCachePlatformPortImpl objects from a Context and a SettingUserPageCacheClearer,
 * each behind a provider. get resolves both per call in argument order and passes them to
 * newInstance, the only place the constructor is called.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingCachePlatformPortImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider userPageCacheClearerProvider;

  private SettingCachePlatformPortImpl_Factory(Provider contextProvider,
      Provider userPageCacheClearerProvider) {
    this.contextProvider = contextProvider;
    this.userPageCacheClearerProvider = userPageCacheClearerProvider;
  }

  @Override
  public SettingCachePlatformPortImpl get() {
    // SettingUserPageCacheClearer needs no import because it lives in this same package; the cast
    // turns the raw provider result into that type.
    return newInstance((Context) contextProvider.get(),
        (SettingUserPageCacheClearer) userPageCacheClearerProvider.get());
  }

  public static SettingCachePlatformPortImpl_Factory create(Provider contextProvider,
      Provider userPageCacheClearerProvider) {
    return new SettingCachePlatformPortImpl_Factory(contextProvider, userPageCacheClearerProvider);
  }

  public static SettingCachePlatformPortImpl newInstance(Context context,
      SettingUserPageCacheClearer userPageCacheClearer) {
    return new SettingCachePlatformPortImpl(context, userPageCacheClearer);
  }
}
