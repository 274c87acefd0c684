/*
 * Dagger factory for ReadSessionTtsVoiceCatalogPortImpl, which draws on a presenter factory port
 * and the TtsVoiceRepository. create keeps one provider for each, and every get resolves both,
 * casts them and passes them to newInstance to build a new catalog port.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import com.soltetec.diskpanda.core.data.tts.TtsVoiceRepository;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPresenterFactoryPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadSessionTtsVoiceCatalogPortImpl_Factory implements Factory {
  private final Provider presenterFactoryPortProvider;

  private final Provider ttsVoiceRepositoryProvider;

  private ReadSessionTtsVoiceCatalogPortImpl_Factory(
      Provider presenterFactoryPortProvider,
      Provider ttsVoiceRepositoryProvider) {
    this.presenterFactoryPortProvider = presenterFactoryPortProvider;
    this.ttsVoiceRepositoryProvider = ttsVoiceRepositoryProvider;
  }

  @Override
  public ReadSessionTtsVoiceCatalogPortImpl get() {
    // The presenter factory provider is queried before the repository provider; a provider
    // returning the wrong type makes its cast throw ClassCastException before any port is built.
    return newInstance((ReadSessionTtsPresenterFactoryPort) presenterFactoryPortProvider.get(),
        (TtsVoiceRepository) ttsVoiceRepositoryProvider.get());
  }

  public static ReadSessionTtsVoiceCatalogPortImpl_Factory create(
      Provider presenterFactoryPortProvider,
      Provider ttsVoiceRepositoryProvider) {
    return new ReadSessionTtsVoiceCatalogPortImpl_Factory(presenterFactoryPortProvider, ttsVoiceRepositoryProvider);
  }

  public static ReadSessionTtsVoiceCatalogPortImpl newInstance(
      ReadSessionTtsPresenterFactoryPort presenterFactoryPort, TtsVoiceRepository ttsVoiceRepository) {
    return new ReadSessionTtsVoiceCatalogPortImpl(presenterFactoryPort, ttsVoiceRepository);
  }
}
