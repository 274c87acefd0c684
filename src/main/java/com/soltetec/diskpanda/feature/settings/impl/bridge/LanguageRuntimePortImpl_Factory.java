/*
 * Creates LanguageRuntimePortImpl objects from a Context and a LanguagePlatformPort, each pulled
 * from its own provider. get resolves both on every call and forwards them to newInstance; the
 * private constructor leaves create as the only way to obtain a factory.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.settings.api.bridge.LanguagePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguageRuntimePortImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider languagePlatformPortProvider;

  private LanguageRuntimePortImpl_Factory(Provider contextProvider,
      Provider languagePlatformPortProvider) {
    this.contextProvider = contextProvider;
    this.languagePlatformPortProvider = languagePlatformPortProvider;
  }

  @Override
  public LanguageRuntimePortImpl get() {
    // Both casts turn the raw provider results into the constructor's types, so a mismatched
    // binding throws ClassCastException here rather than at create.
    return newInstance((Context) contextProvider.get(), (LanguagePlatformPort) languagePlatformPortProvider.get());
  }

  public static LanguageRuntimePortImpl_Factory create(Provider contextProvider,
      Provider languagePlatformPortProvider) {
    return new LanguageRuntimePortImpl_Factory(contextProvider, languagePlatformPortProvider);
  }

  public static LanguageRuntimePortImpl newInstance(Context context,
      LanguagePlatformPort languagePlatformPort) {
    return new LanguageRuntimePortImpl(context, languagePlatformPort);
  }
}
