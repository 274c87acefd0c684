/*
 * Dagger factory for ReadSessionTtsEnginePortImpl, which depends on a presenter factory port and a
 * voice catalog port. create captures one provider for each dependency, and get asks both
 * providers, casts their results and passes them to newInstance. Every get therefore builds a new
 * engine port from whatever the providers return at that moment.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPresenterFactoryPort;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsVoiceCatalogPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadSessionTtsEnginePortImpl_Factory implements Factory {
  private final Provider presenterFactoryPortProvider;

  private final Provider voiceCatalogPortProvider;

  private ReadSessionTtsEnginePortImpl_Factory(
      Provider presenterFactoryPortProvider,
      Provider voiceCatalogPortProvider) {
    this.presenterFactoryPortProvider = presenterFactoryPortProvider;
    this.voiceCatalogPortProvider = voiceCatalogPortProvider;
  }

  @Override
  public ReadSessionTtsEnginePortImpl get() {
    // Java evaluates arguments left to right, so the presenter factory provider is queried before
    // the voice catalog provider; a wrongly typed result throws ClassCastException.
    return newInstance((ReadSessionTtsPresenterFactoryPort) presenterFactoryPortProvider.get(),
        (ReadSessionTtsVoiceCatalogPort) voiceCatalogPortProvider.get());
  }

  public static ReadSessionTtsEnginePortImpl_Factory create(
      Provider presenterFactoryPortProvider,
      Provider voiceCatalogPortProvider) {
    return new ReadSessionTtsEnginePortImpl_Factory(presenterFactoryPortProvider, voiceCatalogPortProvider);
  }

  public static ReadSessionTtsEnginePortImpl newInstance(
      ReadSessionTtsPresenterFactoryPort presenterFactoryPort,
      ReadSessionTtsVoiceCatalogPort voiceCatalogPort) {
    return new ReadSessionTtsEnginePortImpl(presenterFactoryPort, voiceCatalogPort);
  }
}
